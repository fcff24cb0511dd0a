/*
 * Registers the eight criteria mappers with one AesMappers registry, each under its data class and
 * an element name. Every mapper is built with that same registry as its AesMappersInterface. For
 * AesAreaCriteria, AesMacAddressCriteria, AesMatchColumnCriteria and AesMatchMbrCriteria, the name
 * given here equals the first entry of that mapper's NAMES array.
 */
package com.lorrono.mapping.soap.criteria;

import com.lorrono.datamodel.criteria.AesAreaCriteria;
import com.lorrono.datamodel.criteria.AesMacAddressCriteria;
import com.lorrono.datamodel.criteria.AesMatchColumnCriteria;
import com.lorrono.datamodel.criteria.AesMatchMbrCriteria;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.criteria.AesSortCriteria;
import com.lorrono.datamodel.criteria.AesTelemetryCriteria;
import com.lorrono.datamodel.criteria.SortColumnCriteria;
import com.lorrono.mapping.soap.AesMappers;

public class AesCriteriaMappers
{
  /**
   * Each call builds new mapper instances and registers them again with the given registry.
   */
  public static void addMappers(AesMappers mappers)
  {
    mappers.addMapper(AesQueryCriteria.class, "AesQueryCriteria", new AesQueryCriteriaMapper(mappers));
    mappers.addMapper(AesSortCriteria.class, "AesSortCriteria", new AesSortCriteriaMapper(mappers));
    mappers.addMapper(AesAreaCriteria.class,"AesAreaCriteria",new AesAreaCriteriaMapper(mappers));
    mappers.addMapper(AesMacAddressCriteria.class, "AesMacAddressCriteria", new AesMacAddressCriteriaMapper(mappers));
    mappers.addMapper(AesMatchMbrCriteria.class, "AesMatchMbrCriteria", new AesMatchMbrCriteriaMapper(mappers));
    mappers.addMapper(AesTelemetryCriteria.class, "AesTelemetryCriteria", new AesTelemetryCriteriaMapper(mappers));
    mappers.addMapper(AesMatchColumnCriteria.class, "AesMatchColumnCriteria", new AesMatchColumnCriteriaMapper(mappers));
    mappers.addMapper(SortColumnCriteria.class, "SortColumnCriteria", new SortColumnCriteriaMapper(mappers));
  }
}
