/*
 * Holds the intent-extra keys and the switch that decides whether interstitial ads are set up.
 */
package gujarati.calendar.Gujju.calender.utils;

public  class Global {
    public static String EXTRA_MONTH_NAME="month_name";
    public static String EXTRA_YEAR="month_year";
    public static final boolean IS_INAPP_PURCHASE_BOOLEAN=false;
}
