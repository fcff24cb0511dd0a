/*
 * Declares no members of its own beyond what AesObject supplies.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

public class AesEventStatisticsRequest extends AesObject implements AesEventStatisticsRequestDefs
{
}
