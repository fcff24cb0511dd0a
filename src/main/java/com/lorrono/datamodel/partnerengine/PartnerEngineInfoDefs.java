package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The four license names repeat the strings in PartnerEngineDefs, and CLASSNAME and NAME_ATTR
 * share their names, so a class implementing both interfaces must qualify those constants.
 */
public interface PartnerEngineInfoDefs  extends AesObjectDefs {
    public static final String CLASSNAME = "PartnerEngineInfo";
    
    public static final String NAME_ATTR = "name";
    public static final String VERSION_ATTR = "version";
    public static final String DESCRIPTION_ATTR = "description";
    public static final String REGISTERED_ATTR = "registered";
    public static final String ACTIVE_ATTR = "active";
    public static final String LICENSE_FIELDS_LIST="licenseFieldsList";
    public static final String LICENSE_FIELD_ENTRY="licenseFieldEntry";
    public static final String LICENSE_FIELD_NAME="licenseFieldName";
    public static final String LICENSE_FIELD_VALUE="licenseFieldValue";
    public static final String FLAP_COUNT = "flapCount";
    public static final String FAILED_CONNECTION_ATTEMPTS = "failedConnectionAttempts";
}
