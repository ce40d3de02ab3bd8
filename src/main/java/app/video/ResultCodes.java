/*
 * Translates an integer result from 1 to 8 into a short status code; for example, 3 becomes 521.
 */
package app.video;

public final class ResultCodes {
    public static short mapResultCode(int result) {
        switch (result) {
            case 1:
                return (short)2;
            case 2:
                return (short)3;
            case 3:
                return (short)521;
            case 4:
                return (short)525;
            case 5:
                return (short)526;
            case 6:
                return (short)524;
            case 7:
                return (short)461;
            case 8:
                return (short)522;
            default:
                // Any other input, including 0 and negative numbers, is logged and mapped to 87
                // instead of throwing.
                Logger.warn("ResultUtil", "Unexpected result: %d", new Object[]{Integer.valueOf(result)});
                return (short)87;
        }
    }
}
