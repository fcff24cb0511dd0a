/*
 * Converts AesTagLocation objects to and from a SOAP element. It handles the chokepoint and
 * calculated-position attributes itself and leaves the remaining location fields to
 * AesBaseLocationMapper. On read it parses its own attributes into a new object and passes that
 * object to the base mapper, which completes and returns it. On write it creates a child element
 * named after the class, adds its own attributes, then hands the element to the base mapper.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesTagLocation;
import com.lorrono.datamodel.location.AesTagLocationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 *
 * @brief SOAP mapper for type AesTagLocation.
 *
 */
public class AesTagLocationMapper extends AesBaseLocationMapper<AesTagLocation>
    implements AesTagLocationDefs
{
    private static final String[] NAMES =
    {
        AesTagLocation.class.getSimpleName(),
        "lastChokepointMac",
        "chokepointEncounterTime",
        "locationContributorMask",
        "calcX",
        "calcY",
        "calcZ",
        "calcFloorId",
        "calcCPFloorMatch",
        "calcFloorAesUId",
    };

    /**
     * Indices 38 to 47 follow NAMES in order, with NAMES[0] at 38; a new name needs a matching
     * index after 47.
     */
    private static final int CLASSNAME_IDX = 38;
    private static final int LAST_CHOKEPOINT_MAC_IDX = 39;
    private static final int CHOKEPOINT_ENCOUNTER_TIME_IDX = 40;
    private static final int LOCATION_CONTRIBUTOR_MASK_IDX = 41;
    private static final int CALC_X_IDX = 42;
    private static final int CALC_Y_IDX = 43;
    private static final int CALC_Z_IDX = 44;
    private static final int CALC_FLOOR_ID_IDX = 45;
    private static final int CALC_CP_FLOOR_MATCH_IDX = 46;
    private static final int CALC_FLOOR_AESUID_IDX = 47;

    public AesTagLocationMapper(AesMappersInterface intf)
    {
        super(intf, NAMES);
    }

    @Override
    public AesTagLocation fromElement(AesAttachmentStore attachmentMap,
        SOAPEnvelope envelope, SOAPElement objElement) throws AesMapperException
    {
        assert objElement != null;

        AesTagLocation obj = new AesTagLocation();
        // Common attributes are read before the tag-specific ones.
        handleObjectAttrs(obj, envelope, objElement);

        String value = objElement.getAttributeValue(nameMap[LAST_CHOKEPOINT_MAC_IDX]);
        obj.setLastChokepointMac(value);

        value =
            objElement.getAttributeValue(nameMap[CHOKEPOINT_ENCOUNTER_TIME_IDX]);
        // The time is parsed with parseDate; on write it is sent as epoch milliseconds from
        // getTime(), so a Date of 1500 ms becomes "1500".
        obj.setChokepointEncounterTime(parseDate(value));

        value =
            objElement.getAttributeValue(nameMap[LOCATION_CONTRIBUTOR_MASK_IDX]);
        obj.setLocationContributorMask(parseShort(value));

        value = objElement.getAttributeValue(nameMap[CALC_X_IDX]);
        obj.setCalcX(parseFloat(value));

        value = objElement.getAttributeValue(nameMap[CALC_Y_IDX]);
        obj.setCalcY(parseFloat(value));

        value = objElement.getAttributeValue(nameMap[CALC_Z_IDX]);
        obj.setCalcZ(parseFloat(value));

        value = objElement.getAttributeValue(nameMap[CALC_FLOOR_ID_IDX]);
        obj.setCalcFloorId(parseLong(value));

        value =
            objElement.getAttributeValue(nameMap[CALC_CP_FLOOR_MATCH_IDX]);
		obj.setCalcCPFloorMatch(parseBoolean(value));

        value =
            objElement.getAttributeValue(nameMap[CALC_FLOOR_AESUID_IDX]);
        obj.setCalcFloorAesUId(parseLong(value));

        // The base mapper fills the shared location fields into the same object and returns it.
        return super.fromElement(obj, attachmentMap, envelope, objElement);
    }

    @Override
    public void toBodyElement(AesTagLocation obj,
        AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
        SOAPElement bodyEle) throws SOAPException
    {
        assert envelope != null && bodyEle != null;

        generateNames(envelope);

        // Tag-specific attributes are added first and the base mapper's attributes afterwards, all
        // onto the same element.
        SOAPElement cont = bodyEle.addChildElement(nameMap[CLASSNAME_IDX]);

		if (obj.getLastChokepointMac() != null)
		{
			cont.addAttribute(nameMap[LAST_CHOKEPOINT_MAC_IDX], obj.getLastChokepointMac());
		}

		if (obj.getChokepointEncounterTime() != null)
		{
			cont.addAttribute(nameMap[CHOKEPOINT_ENCOUNTER_TIME_IDX],
					Long.toString(obj.getChokepointEncounterTime().getTime()));
		}

		// The mask is written as a decimal short, so 5 becomes "5"; it is omitted when it is 0.
		if (obj.getLocationContributorMask() != 0)
		{
			cont.addAttribute(nameMap[LOCATION_CONTRIBUTOR_MASK_IDX], Short
					.toString(obj.getLocationContributorMask()));
		}

		// calcX and calcY are written even when they are zero, so a position at the origin still
		// produces "0.0" for both; calcZ below is omitted when it is 0.
		cont.addAttribute(nameMap[CALC_X_IDX], Float
					.toString(obj.getCalcX()));

		cont.addAttribute(nameMap[CALC_Y_IDX], Float
					.toString(obj.getCalcY()));

		if (obj.getCalcZ() != 0)
		{
			cont.addAttribute(nameMap[CALC_Z_IDX], Float
					.toString(obj.getCalcZ()));
		}

		if (obj.getCalcFloorId() != 0)
		{
			cont.addAttribute(nameMap[CALC_FLOOR_ID_IDX],
					Long.toString(obj.getCalcFloorId()));
		}

        // Only a true value is written, so when the attribute is present it is always "true";
        // false is shown by its absence.
        if (obj.getCalcCPFloorMatch())
        {
        	cont.addAttribute(nameMap[CALC_CP_FLOOR_MATCH_IDX],
                              Boolean.toString(obj.getCalcCPFloorMatch()));
        }

        if (obj.getCalcFloorAesUId() != 0)
        {
        	cont.addAttribute(nameMap[CALC_FLOOR_AESUID_IDX],
                              Long.toString(obj.getCalcFloorAesUId()));
        }

		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
}
