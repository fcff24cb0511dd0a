/*
 * Names the XML attributes of a location sensor and the Properties node, whose SensorProperty
 * children carry a property name and value.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface LocationSensorDefs extends AesObjectDefs {

    public static final String CLASSNAME = "LocationSensor";

    /**
     * The attribute for the MAC address, which LocationSensor uses as its external key.
     */
    public static final String MACADDRESS_ATTR = "macAddress";

    public static final String NAME_ATTR = "name";

    public static final String TYPE_ATTR = "type";

    public static final String X_ATTR = "x";

    public static final String Y_ATTR = "y";

    public static final String Z_ATTR = "z";

    //Properties Node
    public static final String PROPERTIES = "Properties";

    //SensorProperty - tag2Node
    public static final String SENSOR_PROPERTY = "SensorProperty";
    //SensorProperty - tag2Node Attr
    public static final String PROP_NAME_ATTR = "propertyName";

    public static final String PROP_VALUE_ATTR = "propertyValue";

}
