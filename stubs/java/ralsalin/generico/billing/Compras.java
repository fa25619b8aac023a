/*
 * Stand-in for the store's billing service (not to be had here): it answers unpaid.
 * Only a test's own call to definir may mark a purchase.
 */
package ralsalin.generico.billing;

public class Compras {

    private static boolean premium = false;
    private static boolean anual = false;

    public static boolean isPremium() {
        return premium;
    }

    public static boolean isAnual() {
        return anual;
    }

    /** For tests only. */
    public static void definir(boolean premium, boolean anual) {
        Compras.premium = premium;
        Compras.anual = anual;
    }
}
