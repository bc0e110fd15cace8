/*
 * Declares a class with no members, so its instances carry no state or behavior.
 */
package com.zennora.calling.wifiCalling.utiles;

public class AdProgressDialog {
}
