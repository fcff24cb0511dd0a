/*
 * Query arguments for tag locations, inheriting everything from AesLocationQueryArgs unchanged.
 */
package com.lorrono.datamodel.location;

public class AesTagLocationQueryArgs extends AesLocationQueryArgs {
}
