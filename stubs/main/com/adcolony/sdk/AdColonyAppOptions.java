// Stand-in for AdColony's app options.
package com.adcolony.sdk;

public class AdColonyAppOptions {
}
