/*
 * Holds app-wide result codes, the "type" extra values that select an address screen mode, and
 * request codes for activity results. The class is abstract, so it cannot be instantiated
 * directly.
 */
package com.zalneto.qml.utils;

public abstract class AppConstant {

    public static int APP_FAILED = 100;
    public static int APP_SUCCEED = 101;

    public static String ADDRESS_CREATE = "create";
    public static String ADDRESS_ALTER = "alter";

    public static String ADDRESS_CHOOSE = "choose";
    public static String ADDRESS_MANAGE = "manage";

    public static int ADDRESS_CHOOSE_REQUEST = 1010;
    public static int ADDRESS_MANAGE_REQUEST = 1011;

    public static int APP_CHOOSE_LOCATION_REQUEST = 1002;

}
