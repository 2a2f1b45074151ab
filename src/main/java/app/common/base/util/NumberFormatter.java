package app.common.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as shown: two decimals, half up.
 */
public class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(double amount) {
        return new BigDecimal(Double.toString(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
