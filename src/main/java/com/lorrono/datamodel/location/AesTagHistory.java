/*
 * A tag history record that adds nothing to AesBaseHistory beyond its name constants.
 */
package com.lorrono.datamodel.location;

public class AesTagHistory extends AesBaseHistory implements AesTagHistoryDefs {
}
