/*
 * Declares a public class with no members in the httprequest package.
 */
package com.melvalia.framework.httprequest;

public class RequestUtils {

}
