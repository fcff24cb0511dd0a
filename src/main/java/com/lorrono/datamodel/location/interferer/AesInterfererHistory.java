/*
 * Interferer history record that adds nothing to AesBaseHistory beyond carrying the
 * AesInterfererHistoryDefs constants.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.location.AesBaseHistory;

public class AesInterfererHistory extends AesBaseHistory implements AesInterfererHistoryDefs
{

}
