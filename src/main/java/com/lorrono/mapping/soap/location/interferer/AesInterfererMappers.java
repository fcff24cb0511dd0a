/*
 * Registers six SOAP mappers for the interferer datamodel classes with the shared AesMappers
 * registry, each keyed by its Java class and a type name string. Every mapper is built over that
 * same registry, which each constructor takes as an AesMappersInterface.
 */
package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.location.interferer.AesAPInterferer;
import com.lorrono.datamodel.location.interferer.AesInterferer;
import com.lorrono.datamodel.location.interferer.AesInterfererHistory;
import com.lorrono.datamodel.location.interferer.AesInterfererKey;
import com.lorrono.datamodel.location.interferer.AesInterfererLocation;
import com.lorrono.datamodel.location.interferer.LastApClusterInfo;
import com.lorrono.mapping.soap.AesMappers;

/**
 * AesInterfererMappers
 * Adds interferer classes in soap
 */
public class AesInterfererMappers {
    /**
     * Adds classes to Mapper
     */
    public static void addMappers(AesMappers mappers) {
        // Each name string here equals the simple name of its class; the element name a mapper
        // writes comes from its own NAMES array instead, so LastApClusterInfoMapper writes
        // "LastKnownApClusterInformation" while registered as "LastApClusterInfo".
        mappers.addMapper(AesInterferer.class, "AesInterferer", new AesInterfererMapper(mappers));
        mappers.addMapper(AesInterfererLocation.class, "AesInterfererLocation", new AesInterfererLocationMapper(mappers));
        mappers.addMapper(AesInterfererHistory.class, "AesInterfererHistory", new AesInterfererHistoryMapper(mappers));
        mappers.addMapper(AesAPInterferer.class, "AesAPInterferer", new AesAPInterfererMapper(mappers));
        mappers.addMapper(AesInterfererKey.class, "AesInterfererKey", new AesInterfererKeyMapper(mappers));
        mappers.addMapper(LastApClusterInfo.class, "LastApClusterInfo", new LastApClusterInfoMapper(mappers));
    }
}
