/*
 * Registers the three presence mappers with an AesMappers registry, each under its model class and
 * an element name equal to that class's simple name. Each mapper receives the same registry as its
 * AesMappersInterface.
 */
package com.lorrono.mapping.soap.presence;

import com.lorrono.datamodel.presence.AesCapability;
import com.lorrono.datamodel.presence.AesLocationRequest;
import com.lorrono.datamodel.presence.AesLocationResponse;
import com.lorrono.mapping.soap.AesMappers;

public class AesPresenceMappers {
    public static void addMappers(AesMappers mappers) {
        mappers.addMapper(AesCapability.class, "AesCapability", new AesCapabilityMapper(mappers));
        mappers.addMapper(AesLocationRequest.class, "AesLocationRequest", new AesLocationRequestMapper(mappers));
        mappers.addMapper(AesLocationResponse.class, "AesLocationResponse", new AesLocationResponseMapper(mappers));
    }
}

// vim:et:ai:ts=4:sw=4:sts=4
