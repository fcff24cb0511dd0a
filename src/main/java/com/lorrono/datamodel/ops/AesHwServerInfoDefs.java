/*
 * Names the AesHwServerInfo type and the keys for its four properties, each matching its field
 * name.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 ** file: AesHwServerInfoDefs.java
 **
 ** enclosing_type: AesHwServerInfo
 **/

public interface AesHwServerInfoDefs extends AesObjectDefs {
    final String CLASSNAME = "AesHwServerInfo";

    final String HW_PRODUCT_IDENTIFIER = "hwProductIdentifier";
    final String HW_VERSION = "hwVersion";
    final String HW_SERIAL_NUMBER = "hwSerialNumber";
    final String SERVER_TYPE = "serverType";
}
