/*
 * Defines the constants and lookup tables for civic address fields: the kind of object an address
 * belongs to, and for each field its numeric value, its PIDF-LO tag, two human-readable
 * descriptions and its CAType code. The static methods of Field convert between these forms.
 * Forward lookups are switches; reverse lookups use a scan, a switch or a map. They return null,
 * or a negative code, for inputs they do not cover. Field.value() and the CAType are separate
 * numberings, so one must not be passed where the other is expected.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

import java.util.HashMap;

/**
 * AesCivicAddressFieldDefs describes a single field of a civic address.
 */
public interface AesCivicAddressFieldDefs extends AesObjectDefs
{
	/** AesCivicAddressField XML Element */
	public static final String CLASSNAME = "AesCivicAddressField";

	public static final String VENDOR_INFO = "Cisco Systems";
	
	public static final String FIELD = "field";
	public static final String VALUE = "value";

	// Kind of object a civic address belongs to
	public static enum Parent
	{
		CAMPUS (1),
		BUILDING (2),
		FLOOR (3),
		WIREDSWITCH (4),
		WIREDSWITCH_PORT (5);

		private int value;

		Parent(int value) {this.value = value;}

		public int value() {return value;}
		/**
		 * Scans values() in order and returns null when no constant has iValue, for example 0 or
		 * 6, so callers must check the result before use.
		 */
		public static Parent fromValue(int iValue)
		{
			for (Parent type : Parent.values())
			{
				if (type.value() == iValue)
				{
					return type;
				}
			}
			return null;
		}
	}
	
	public static final String FEET = "feet";
	
	// Civic address field types
	public static enum Field
	{
		/**
		 * value() numbers run 1 to 42 in declaration order, then LANGUAGE is 0 and SCRIPT is 128,
		 * the same as their CAType codes. For the other fields value() and CAType differ; for
		 * example FLOOR is 15 here but getCAType gives 27.
		 */
		COUNTRY (1),
		STATE (2),
		COUNTY (3),
		CITY (4),
		CITY_DIVISION (5),
		NEIGHBORHOOD (6),
		STREET (7),
		LEADING_STREET_DIR (8),
		TRAILING_STREET_SUFFIX (9),
		STREET_SUFFIX (10),
		HOUSE_NUMBER (11),
		HOUSE_NUMBER_SUFFIX (12),
		LANDMARK (13),
		ADDITIONAL_LOC_INFO (14),
		FLOOR (15),
		NAME (16),
		POSTAL_CODE (17),
		BUILDING (18),
		APARTMENT (19),
		ROOM (20),
		PLACE_TYPE (21),
		POSTAL_COMMUNITY_NAME (22),
		PO_BOX (23),
		ADDITIONAL_CODE (24),
		SEAT (25),
		ROAD (26),
		ROAD_SECTION (27),
		ROAD_BRANCH (28),
		ROAD_SUBBRANCH (29),
		ROAD_PRE_MODIFIER (30),
		ROAD_POST_MODIFIER (31),
		REFERENCE_POINT (32),
		RELPOS_X (33),
		RELPOS_Y (34),
		RELPOS_Z (35),
		RELPOS_UNITS (36),
		VENDOR_INFO (37),
		
		/**
		 * These five fields have X-prefixed PIDF-LO tags and no CAType, so getCAType returns -2
		 * for them and getFieldForCAType can never produce them.
		 */
		CISCO_CHASSIS_HOST_NAME (38),
		CISCO_CHASSIS_ID (39),
		CISCO_CHASSIS_PORT (40),
		CISCO_GEO_LOCATION_STRING (41),
		CISCO_CONTROLLER_ID (42),
		
		/**
		 * LANGUAGE and SCRIPT appear only in the CAType mapping: they have no PIDF-LO tag and no
		 * description, so those lookups give null for them.
		 */
		LANGUAGE (0),
		SCRIPT (128);

		private int value;

		// Lazily built lookup from upper-case PIDF-LO tag to field
		private static HashMap<String, Field> pidfTagToFieldMap = null;
		
		Field(int value) {this.value = value;}

		public int value() {return value;}
		/**
		 * Scans values() in order; a number outside the declared set, such as 43 or -1, gives
		 * null.
		 */
		public static Field fromValue(int iValue)
		{
			for (Field type : Field.values())
			{
				if (type.value() == iValue)
				{
					return type;
				}
			}
			return null;
		}
		
		// =======================================
		// Field tag used in PIDF-LO XML
		// =======================================
		public static String getPidfLoTag(final Field field)
		{
			// A null field throws NullPointerException from the switch over an enum. LANGUAGE and
			// SCRIPT fall to default and give null.
			switch(field)
			{
				// COUNTRY is the only lower-case tag. getFieldForPidfLoTag upper-cases its input,
				// so "country" still maps back to COUNTRY.
				case COUNTRY: return "country";
				case STATE: return "A1";
				case COUNTY: return "A2";
				case CITY: return "A3";
				case CITY_DIVISION: return "A4";
				case NEIGHBORHOOD: return "A5";
				case STREET: return "A6";
				case LEADING_STREET_DIR: return "PRD";
				case TRAILING_STREET_SUFFIX: return "POD";
				case STREET_SUFFIX: return "STS";
				case HOUSE_NUMBER: return "HNO";
				case HOUSE_NUMBER_SUFFIX: return "HNS";
				case LANDMARK: return "LMK";
				case ADDITIONAL_LOC_INFO: return "LOC";
				case FLOOR: return "FLR";
				case NAME: return "NAM";
				case POSTAL_CODE: return "PC";
				case BUILDING: return "BLD";
				case APARTMENT: return "UNIT";
				case ROOM: return "ROOM";
				case PLACE_TYPE: return "PLC";
				case POSTAL_COMMUNITY_NAME: return "PCN";
				case PO_BOX: return "POBOX";
				case ADDITIONAL_CODE: return "ADDCODE";
				case SEAT: return "SEAT";
				case ROAD: return "RD";
				case ROAD_SECTION: return "RDSEC";
				case ROAD_BRANCH: return "RDBR";
				case ROAD_SUBBRANCH: return "RDSUBBR";
				case ROAD_PRE_MODIFIER: return "PRM";
				case ROAD_POST_MODIFIER: return "POM";
				case REFERENCE_POINT: return "REFPT";
				case RELPOS_X: return "RELPOS-X";
				case RELPOS_Y: return "RELPOS-Y";
				case RELPOS_Z: return "RELPOS-Z";
				case RELPOS_UNITS: return "RELPOS-UOW";
				case VENDOR_INFO: return "VENDOR_INFO";
				
				case CISCO_CHASSIS_HOST_NAME: return "XCHSHN";
				case CISCO_CHASSIS_ID: return "XCHSID";
				case CISCO_CHASSIS_PORT: return "XCHSPO";
				case CISCO_GEO_LOCATION_STRING: return "XADMTAG";
				case CISCO_CONTROLLER_ID: return "XCNTLID";
				
				default: return null;
			}
		}
		
		public static Field getFieldForPidfLoTag(final String tag)
		{
			// Built on first use. Entries go into a local map, and the field is assigned only
			// after all 42 are added. Building it again yields identical contents.
			if(pidfTagToFieldMap == null)
			{
				HashMap<String, Field> tempPidfTagToFieldMap = new HashMap<String, Field>();
				// Keys are the upper-case forms of the getPidfLoTag results. A field added there
				// needs a matching entry here, or getFieldForPidfLoTag(getPidfLoTag(f)) returns
				// null for it.
				tempPidfTagToFieldMap.put("COUNTRY", Field.COUNTRY);
				tempPidfTagToFieldMap.put("A1", Field.STATE);
				tempPidfTagToFieldMap.put("A2", Field.COUNTY);
				tempPidfTagToFieldMap.put("A3", Field.CITY);
				tempPidfTagToFieldMap.put("A4", Field.CITY_DIVISION);
				tempPidfTagToFieldMap.put("A5", Field.NEIGHBORHOOD);
				tempPidfTagToFieldMap.put("A6", Field.STREET);
				tempPidfTagToFieldMap.put("PRD", Field.LEADING_STREET_DIR);
				tempPidfTagToFieldMap.put("POD", Field.TRAILING_STREET_SUFFIX);
				tempPidfTagToFieldMap.put("STS", Field.STREET_SUFFIX);
				tempPidfTagToFieldMap.put("HNO", Field.HOUSE_NUMBER);
				tempPidfTagToFieldMap.put("HNS", Field.HOUSE_NUMBER_SUFFIX);
				tempPidfTagToFieldMap.put("LMK", Field.LANDMARK);
				tempPidfTagToFieldMap.put("LOC", Field.ADDITIONAL_LOC_INFO);
				tempPidfTagToFieldMap.put("FLR", Field.FLOOR);
				tempPidfTagToFieldMap.put("NAM", Field.NAME);
				tempPidfTagToFieldMap.put("PC", Field.POSTAL_CODE);
				tempPidfTagToFieldMap.put("BLD", Field.BUILDING);
				tempPidfTagToFieldMap.put("UNIT", Field.APARTMENT);
				tempPidfTagToFieldMap.put("ROOM", Field.ROOM);
				tempPidfTagToFieldMap.put("PLC", Field.PLACE_TYPE);
				tempPidfTagToFieldMap.put("PCN", Field.POSTAL_COMMUNITY_NAME);
				tempPidfTagToFieldMap.put("POBOX", Field.PO_BOX);
				tempPidfTagToFieldMap.put("ADDCODE", Field.ADDITIONAL_CODE);
				tempPidfTagToFieldMap.put("SEAT", Field.SEAT);
				tempPidfTagToFieldMap.put("RD", Field.ROAD);
				tempPidfTagToFieldMap.put("RDSEC", Field.ROAD_SECTION);
				tempPidfTagToFieldMap.put("RDBR", Field.ROAD_BRANCH);
				tempPidfTagToFieldMap.put("RDSUBBR", Field.ROAD_SUBBRANCH);
				tempPidfTagToFieldMap.put("PRM", Field.ROAD_PRE_MODIFIER);
				tempPidfTagToFieldMap.put("POM", Field.ROAD_POST_MODIFIER);
				tempPidfTagToFieldMap.put("REFPT", Field.REFERENCE_POINT);
				tempPidfTagToFieldMap.put("RELPOS-X", Field.RELPOS_X);
				tempPidfTagToFieldMap.put("RELPOS-Y", Field.RELPOS_Y);
				tempPidfTagToFieldMap.put("RELPOS-Z", Field.RELPOS_Z);
				tempPidfTagToFieldMap.put("RELPOS-UOW", Field.RELPOS_UNITS);
				tempPidfTagToFieldMap.put("VENDOR_INFO", Field.VENDOR_INFO);
				tempPidfTagToFieldMap.put("XCHSHN", Field.CISCO_CHASSIS_HOST_NAME);
				tempPidfTagToFieldMap.put("XCHSID", Field.CISCO_CHASSIS_ID);
				tempPidfTagToFieldMap.put("XCHSPO", Field.CISCO_CHASSIS_PORT);
				tempPidfTagToFieldMap.put("XADMTAG", Field.CISCO_GEO_LOCATION_STRING);
				tempPidfTagToFieldMap.put("XCNTLID", Field.CISCO_CONTROLLER_ID);
				
				pidfTagToFieldMap = tempPidfTagToFieldMap;
			}
			// Upper-casing makes the match case-insensitive: "hno" and "HNO" both give
			// HOUSE_NUMBER. A null tag throws NullPointerException, and an unknown tag gives null.
			return pidfTagToFieldMap.get(tag.toUpperCase());
		}
		
		// =======================================
		// Description of a field, with an example
		// =======================================
		public static String getFieldInfo(final Field field)
		{
			// Long description with an example value. The X-prefixed fields get the same text as
			// in getFieldInfoBasic, and LANGUAGE and SCRIPT give null.
			switch(field)
			{
				case COUNTRY: return "Two-letter ISO 3166 code. e.g. US";
				case STATE: return "National subdivisions (state, region, province, prefecture). e.g. New York";
				case COUNTY: return "County, parish, gun(JP), district(IN). e.g. King's County";
				case CITY: return "City, township, shi(JP). e.g. New York";
				case CITY_DIVISION: return "City division, borough, city district, ward, chou(JP). e.g. Manhattan";
				case NEIGHBORHOOD: return "Neighborhood, block. e.g. Morningside Heights";
				case STREET: return "Street. e.g. Broadway";
				case LEADING_STREET_DIR: return "Leading street direction. e.g. N, W";
				case TRAILING_STREET_SUFFIX: return "Trailing street suffix. e.g. SW";
				case STREET_SUFFIX: return "Street suffix. e.g. Avenue, Platz, Street";
				case HOUSE_NUMBER: return "House number, numeric part only. e.g. 123";
				case HOUSE_NUMBER_SUFFIX: return "House number suffix. e.g. A, 1/2";
				case LANDMARK: return "Landmark or vanity address. e.g. Low Library";
				case ADDITIONAL_LOC_INFO: return "Additional location information. e.g. Room 543";
				case FLOOR: return "Floor. e.g. 5";
				case NAME: return "Name (residence, business or office occupant). e.g. Joe's Barbershop";
				case POSTAL_CODE: return "Postal code. e.g. 10027-0401";
				case BUILDING: return "Building (structure). e.g. Hope Theater";
				case APARTMENT: return "Unit (apartment, suite). e.g. 12a";
				case ROOM: return "Room. e.g. 450F";
				case PLACE_TYPE: return "Place-type. e.g. office";
				case POSTAL_COMMUNITY_NAME: return "Postal community name. e.g. Leonia";
				case PO_BOX: return "Post office box (P.O. box). e.g. U40";
				case ADDITIONAL_CODE: return "Additional code. e.g. 13203000003";
				case SEAT: return "Seat (desk, cubicle, workstation). e.g. WS 181";
				case ROAD: return "Primary road or street. e.g. Broadway";
				case ROAD_SECTION: return "Road section. e.g. 14";
				case ROAD_BRANCH: return "Road branch. e.g. Lane 7";
				case ROAD_SUBBRANCH: return "Road sub-branch. e.g. Alley 8";
				case ROAD_PRE_MODIFIER: return "Road pre-modifier. e.g. Old";
				case ROAD_POST_MODIFIER: return "Road post-modifier. e.g. Extended";
				case REFERENCE_POINT: return "Reference Point";
				case RELPOS_X: return "Relative Position X";
				case RELPOS_Y: return "Relative Position Y";
				case RELPOS_Z: return "Relative Position Z";
				case RELPOS_UNITS: return "Units of measurement for relative position. e.g. feet or meters";
				case VENDOR_INFO: return "Vendor Info. e.g. Cisco Systems";
				
				case CISCO_CHASSIS_HOST_NAME: return "Access point host name. For wireless clients only.";
				case CISCO_CHASSIS_ID: return "IP address of switch. For wired clients only.";
				case CISCO_CHASSIS_PORT: return "Port of the switch. For wired clients only";
				case CISCO_GEO_LOCATION_STRING: return "Administrator defined tag used by Call Manager to associate device pool for client.";
				case CISCO_CONTROLLER_ID: return "IP address of controller. For wireless clients only.";
				
				default: return null;
			}
		}
		
		// Short description of a field, without an example
		public static String getFieldInfoBasic(final Field field)
		{
			// Short label without an example, covering the same fields as getFieldInfo. A null
			// field throws NullPointerException, and LANGUAGE and SCRIPT give null.
			switch(field)
			{
				case COUNTRY: return "Country";
				case STATE: return "State/Region/Province/Prefecture";
				case COUNTY: return "County/Parish/Gun(JP)/District(IN)";
				case CITY: return "City/Township/Shi(JP)";
				case CITY_DIVISION: return "City division/Borough/City district/Ward/Chou(JP)";
				case NEIGHBORHOOD: return "Neighborhood/Block";
				case STREET: return "Street";
				case LEADING_STREET_DIR: return "Leading street direction";
				case TRAILING_STREET_SUFFIX: return "Trailing street suffix";
				case STREET_SUFFIX: return "Street suffix";
				case HOUSE_NUMBER: return "House number, numeric part only";
				case HOUSE_NUMBER_SUFFIX: return "House number suffix";
				case LANDMARK: return "Landmark/Vanity address";
				case ADDITIONAL_LOC_INFO: return "Additional location information";
				case FLOOR: return "Floor";
				case NAME: return "Name (residence, business or office occupant)";
				case POSTAL_CODE: return "Postal code";
				case BUILDING: return "Building (structure)";
				case APARTMENT: return "Unit (apartment, suite)";
				case ROOM: return "Room";
				case PLACE_TYPE: return "Place-type";
				case POSTAL_COMMUNITY_NAME: return "Postal community name";
				case PO_BOX: return "Post office box (P.O. box)";
				case ADDITIONAL_CODE: return "Additional code";
				case SEAT: return "Seat (desk, cubicle, workstation)";
				case ROAD: return "Primary road or street";
				case ROAD_SECTION: return "Road section";
				case ROAD_BRANCH: return "Road branch";
				case ROAD_SUBBRANCH: return "Road sub-branch";
				case ROAD_PRE_MODIFIER: return "Road pre-modifier";
				case ROAD_POST_MODIFIER: return "Road post-modifier";
				case REFERENCE_POINT: return "Reference Point";
				case RELPOS_X: return "Relative Position X";
				case RELPOS_Y: return "Relative Position Y";
				case RELPOS_Z: return "Relative Position Z";
				case RELPOS_UNITS: return "Units of measurement for relative position";
				case VENDOR_INFO: return "Vendor Info";
				
				case CISCO_CHASSIS_HOST_NAME: return "Access point host name. For wireless clients only.";
				case CISCO_CHASSIS_ID: return "IP address of switch. For wired clients only.";
				case CISCO_CHASSIS_PORT: return "Port of the switch. For wired clients only";
				case CISCO_GEO_LOCATION_STRING: return "Administrator defined tag used by Call Manager to associate device pool for client.";
				case CISCO_CONTROLLER_ID: return "IP address of controller. For wireless clients only.";
				
				default: return null;
			}
		}
		
		// =======================================
		// Field to civic address CAType mapping.
		// =======================================
		public static int getCAType(final Field field)
		{
			// Returns -1 for COUNTRY and -2 for fields outside the mapping: REFERENCE_POINT, the
			// RELPOS fields, VENDOR_INFO and the X-prefixed fields. Callers can therefore tell the
			// two cases apart. Valid codes are 0 to 6, 16 to 39, and 128.
			switch(field)
			{
				// COUNTRY has no CAType
				case COUNTRY: return -1;
				
				case STATE: return 1;
				case COUNTY: return 2;
				case CITY: return 3;
				case CITY_DIVISION: return 4;
				case NEIGHBORHOOD: return 5;
				case STREET: return 6;
				// Codes 7 to 15 are unused, so the numbering jumps from STREET at 6 to
				// LEADING_STREET_DIR at 16.
				case LEADING_STREET_DIR: return 16;
				case TRAILING_STREET_SUFFIX: return 17;
				case STREET_SUFFIX: return 18;
				case HOUSE_NUMBER: return 19;
				case HOUSE_NUMBER_SUFFIX: return 20;
				case LANDMARK: return 21;
				case ADDITIONAL_LOC_INFO: return 22;
				// FLOOR and NAME break declaration order: FLOOR maps to 27 while NAME, declared
				// after it, maps to 23.
				case FLOOR: return 27;
				case NAME: return 23;
				case POSTAL_CODE: return 24;
				case BUILDING: return 25;
				case APARTMENT: return 26;
				case ROOM: return 28;
				case PLACE_TYPE: return 29;
				case POSTAL_COMMUNITY_NAME: return 30;
				case PO_BOX: return 31;
				case ADDITIONAL_CODE: return 32;
				case SEAT: return 33;
				case ROAD: return 34;
				case ROAD_SECTION: return 35;
				case ROAD_BRANCH: return 36;
				case ROAD_SUBBRANCH: return 37;
				case ROAD_PRE_MODIFIER: return 38;
				case ROAD_POST_MODIFIER: return 39;
				
				case LANGUAGE: return 0;
				case SCRIPT: return 128;
				
				default: return -2;
			}
		}
		
		public static Field getFieldForCAType(final int iCAType)
		{
			// Inverse of getCAType for every non-negative code it returns. Negative numbers, 7 to
			// 15, and anything above 39 other than 128 give null, so COUNTRY never comes back from
			// here.
			switch(iCAType)
			{
				case 0:		return LANGUAGE;
				
				case 1:		return STATE;
				case 2:		return COUNTY;
				case 3:		return CITY;
				case 4:		return CITY_DIVISION;
				case 5:		return NEIGHBORHOOD;
				case 6:		return STREET;
				case 16:	return LEADING_STREET_DIR;
				case 17:	return TRAILING_STREET_SUFFIX;
				case 18:	return STREET_SUFFIX;
				case 19:	return HOUSE_NUMBER;
				case 20:	return HOUSE_NUMBER_SUFFIX;
				case 21:	return LANDMARK;
				case 22:	return ADDITIONAL_LOC_INFO;
				case 23:	return NAME;
				case 24:	return POSTAL_CODE;
				case 25:	return BUILDING;
				case 26:	return APARTMENT;
				case 27:	return FLOOR;
				case 28:	return ROOM;
				case 29:	return PLACE_TYPE;
				case 30:	return POSTAL_COMMUNITY_NAME;
				case 31:	return PO_BOX;
				case 32:	return ADDITIONAL_CODE;
				case 33:	return SEAT;
				case 34:	return ROAD;
				case 35:	return ROAD_SECTION;
				case 36:	return ROAD_BRANCH;
				case 37:	return ROAD_SUBBRANCH;
				case 38:	return ROAD_PRE_MODIFIER;
				case 39:	return ROAD_POST_MODIFIER;
				
				case 128:	return SCRIPT;
				
				default: return null;
			}
		}
	}
}
