/*
 * Holds fixed integer tables and the static lookups that hand them out by integer code. The twelve
 * row tables and the pair tables are public fields that other code reads directly; nothing in this
 * class reads them. tableByCode and checkedTableByCode map a code to one of the private map
 * tables, secondaryTableByCode maps a code to one of the private hint tables, and matchesCodePair
 * checks a target against literal values written into its own switch. Nothing is written after
 * class initialization, so the lookups can be called in any order. Each call returns the same
 * shared array instance for a given code.
 */
package app.video;

/**
 * Every member is static, so callers use the class name and never need an instance. All tables are
 * filled once, when the class is initialized, and no method here writes to any of them afterwards.
 */
public final class CodeTables {

    /**
     * There are twelve row tables. Each holds exactly 12 values in strictly ascending order, and
     * its first value equals the number in its name. For example, rowTable59 starts at 59 and ends
     * at 72. Code that walks a row can therefore take index 0 as its smallest value and index 11
     * as its largest. The final modifier fixes only the array reference, so a write to an element
     * would be seen by every later reader of the field.
     */
    public static final int[] rowTable59 = { 59, 61, 62, 63, 65, 66, 67, 68, 69, 70, 71, 72 };
    /**
     * rowTable52 does not run in single steps: it jumps from 53 to 56 and from 65 to 70. A
     * position in the row therefore cannot be turned into a value by adding an offset to the first
     * entry; callers have to index the array.
     */
    public static final int[] rowTable52 = { 52, 53, 56, 57, 58, 59, 61, 62, 63, 65, 70, 71 };
    /**
     * rowTable55 ends with the pair 84, 85 straight after 71, so its last two entries lie well
     * above the rest. Its span, from 55 to 85, is the widest of the row tables.
     */
    public static final int[] rowTable55 = { 55, 56, 63, 65, 66, 67, 68, 69, 70, 71, 84, 85 };
    public static final int[] rowTable53 = { 53, 54, 58, 59, 61, 62, 63, 65, 66, 67, 75, 76 };
    public static final int[] rowTable61 = { 61, 62, 63, 65, 66, 67, 68, 69, 70, 71, 72, 73 };
    /**
     * rowTable68 is one run of twelve consecutive values, 68 through 79, so for this table alone
     * value equals 68 plus index. For example, index 5 holds 73.
     */
    public static final int[] rowTable68 = { 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79 };
    public static final int[] rowTable57 = { 57, 58, 59, 61, 62, 63, 65, 66, 67, 68, 69, 70 };
    public static final int[] rowTable49 = { 49, 50, 54, 55, 56, 57, 58, 59, 61, 62, 73, 74 };
    public static final int[] rowTable45 = { 45, 46, 50, 51, 52, 53, 54, 55, 56, 57, 69, 70 };
    public static final int[] rowTable77 = { 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88 };
    public static final int[] rowTable58 = { 58, 59, 61, 62, 63, 65, 66, 67, 68, 69, 70, 71 };
    /**
     * rowTable83 holds the largest values among the row tables, 83 to 95, and skips a single value
     * between 91 and 93.
     */
    public static final int[] rowTable83 = { 83, 84, 85, 86, 87, 88, 89, 90, 91, 93, 94, 95 };

    /**
     * Each pair table holds exactly two values, and its name spells them in stored order. Index 0
     * is the first number in the name and index 1 is the second. For example, pairTable50_57 holds
     * 50 at index 0 and 57 at index 1. matchesCodePair compares against its own literals and never
     * reads these arrays, so changing a pair table leaves that method's answers unchanged.
     */
    public static final int[] pairTable50_57 = { 50, 57 };
    public static final int[] pairTable53_59 = { 53, 59 };
    public static final int[] pairTable57_66 = { 57, 66 };
    public static final int[] pairTable54_59 = { 54, 59 };
    /**
     * In pairTable77_74 the first value is larger than the second, and several other pair tables
     * follow the same pattern, such as 45_43, 51_49 and 65_62. Code reading a pair must not assume
     * index 0 is the smaller value.
     */
    public static final int[] pairTable77_74 = { 77, 74 };
    public static final int[] pairTable58_67 = { 58, 67 };
    public static final int[] pairTable66_82 = { 66, 82 };
    public static final int[] pairTable65_81 = { 65, 81 };
    public static final int[] pairTable59_70 = { 59, 70 };
    /**
     * pairTable45_43 holds the smallest values among the pair tables. Like pairTable77_74, it
     * stores the larger value first.
     */
    public static final int[] pairTable45_43 = { 45, 43 };
    public static final int[] pairTable51_49 = { 51, 49 };
    public static final int[] pairTable46_53 = { 46, 53 };
    public static final int[] pairTable56_71 = { 56, 71 };
    public static final int[] pairTable65_62 = { 65, 62 };
    public static final int[] pairTable56_59 = { 56, 59 };
    public static final int[] pairTable68_79 = { 68, 79 };
    public static final int[] pairTable61_72 = { 61, 72 };
    public static final int[] pairTable57_65 = { 57, 65 };
    public static final int[] pairTable54_66 = { 54, 66 };
    public static final int[] pairTable58_81 = { 58, 81 };
    public static final int[] pairTable57_63 = { 57, 63 };
    public static final int[] pairTable57_73 = { 57, 73 };
    public static final int[] pairTable52_58 = { 52, 58 };
    public static final int[] pairTable78_75 = { 78, 75 };
    public static final int[] pairTable56_54 = { 56, 54 };
    public static final int[] pairTable72_69 = { 72, 69 };
    public static final int[] pairTable73_70 = { 73, 70 };
    public static final int[] pairTable78_74 = { 78, 74 };
    public static final int[] pairTable91_81 = { 91, 81 };
    public static final int[] pairTable52_70 = { 52, 70 };
    public static final int[] pairTable49_67 = { 49, 67 };
    public static final int[] pairTable85_81 = { 85, 81 };
    /**
     * pairTable117_112 holds the largest values among the pair tables, with the larger value first
     * at index 0.
     */
    public static final int[] pairTable117_112 = { 117, 112 };
    public static final int[] pairTable79_75 = { 79, 75 };

    /**
     * mapTable51131 shows the layout the map tables are written in: 19 values, with 33 at index 8,
     * 129 at index 10, 128 at index 13, 127 at index 15 and 130 at index 18. The other positions
     * vary from table to table. In this table index 9 holds 59 and index 17 holds 75. The map
     * tables are private, and tableByCode and checkedTableByCode are the only code here that reads
     * them.
     */
    private static final int[] mapTable51131 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 59, 129, 65, 66, 128, 67, 127, 73, 75, 130 };
    private static final int[] mapTable51253 = { 35, 36, 38, 40, 41, 42, 46, 48, 33, 49, 129, 51, 52, 128, 54, 127, 56, 58, 130 };
    private static final int[] mapTable51089 = { 35, 36, 38, 40, 41, 42, 46, 48, 33, 55, 129, 57, 58, 128, 61, 127, 62, 65, 130 };
    /**
     * The values are not sorted. In mapTable50406, index 3 holds 62 while index 4 holds 40. A
     * search that relies on ascending order would not work on a map table; any scan has to go
     * position by position.
     */
    private static final int[] mapTable50406 = { 35, 36, 38, 62, 40, 41, 50, 51, 33, 52, 129, 54, 65, 128, 56, 127, 58, 61, 130 };
    private static final int[] mapTable50716 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 45, 129, 46, 48, 128, 50, 127, 52, 53, 130 };
    private static final int[] mapTable50479 = { 35, 36, 38, 40, 41, 42, 54, 55, 33, 56, 129, 59, 68, 128, 61, 127, 63, 67, 130 };
    private static final int[] mapTable50359 = { 35, 36, 38, 71, 40, 43, 53, 55, 33, 58, 129, 59, 72, 128, 65, 127, 68, 69, 130 };
    private static final int[] mapTable50411 = { 35, 36, 38, 56, 40, 41, 48, 49, 33, 50, 129, 51, 59, 128, 52, 127, 53, 55, 130 };
    private static final int[] mapTable50466 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 52, 129, 53, 58, 128, 54, 127, 55, 57, 130 };
    private static final int[] mapTable50198 = { 35, 36, 38, 68, 40, 41, 51, 52, 33, 53, 129, 62, 69, 128, 56, 127, 63, 61, 130 };
    private static final int[] mapTable51280 = { 35, 36, 38, 40, 41, 42, 43, 46, 33, 49, 129, 51, 52, 128, 53, 127, 54, 55, 130 };
    private static final int[] mapTable50230 = { 35, 36, 38, 68, 40, 41, 49, 50, 33, 52, 129, 57, 73, 128, 61, 127, 66, 65, 130 };
    private static final int[] mapTable49837 = { 35, 36, 38, 61, 40, 41, 50, 56, 33, 52, 129, 58, 62, 128, 57, 127, 59, 53, 130 };
    private static final int[] mapTable49838 = { 35, 36, 38, 80, 40, 41, 50, 75, 33, 52, 129, 78, 81, 128, 76, 127, 79, 53, 130 };
    private static final int[] mapTable50415 = { 35, 36, 38, 70, 40, 41, 51, 54, 33, 57, 129, 59, 77, 128, 63, 127, 65, 68, 130 };
    private static final int[] mapTable50615 = { 35, 36, 38, 40, 41, 45, 56, 58, 33, 65, 129, 67, 87, 128, 74, 127, 77, 83, 130 };
    private static final int[] mapTable50879 = { 35, 36, 38, 40, 41, 43, 51, 58, 33, 63, 129, 66, 67, 128, 76, 127, 77, 82, 130 };
    private static final int[] mapTable50528 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 51, 129, 52, 58, 128, 53, 127, 54, 56, 130 };
    private static final int[] mapTable51107 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 45, 129, 46, 48, 128, 50, 127, 51, 52, 130 };
    /**
     * mapTable50837 is returned for eleven different codes: 50837 plus ten others that fall
     * through to the same return. A change to this array therefore affects the result for all
     * eleven codes.
     */
    private static final int[] mapTable50837 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 45, 129, 46, 48, 128, 49, 127, 50, 51, 130 };
    private static final int[] mapTable51224 = { 35, 36, 38, 40, 41, 43, 46, 48, 33, 49, 129, 50, 51, 128, 53, 127, 54, 55, 130 };
    /**
     * mapTable49839 begins 36, 38, 40 rather than 35, 36, 38. So index 0 does not hold the same
     * value in every map table, even though indices 8, 10, 13, 15 and 18 match mapTable51131.
     */
    private static final int[] mapTable49839 = { 36, 38, 40, 77, 41, 42, 51, 59, 33, 53, 129, 71, 78, 128, 61, 127, 72, 54, 130 };
    private static final int[] mapTable50221 = { 35, 36, 38, 73, 40, 41, 50, 51, 33, 55, 129, 67, 74, 128, 68, 127, 72, 69, 130 };
    private static final int[] mapTable50117 = { 35, 36, 38, 66, 40, 41, 48, 54, 33, 55, 129, 63, 67, 128, 57, 127, 65, 61, 130 };
    private static final int[] mapTable50428 = { 35, 36, 38, 40, 41, 42, 52, 53, 33, 55, 129, 56, 63, 128, 57, 127, 58, 59, 130 };
    private static final int[] mapTable51158 = { 35, 36, 38, 40, 41, 42, 44, 46, 33, 48, 129, 49, 50, 128, 51, 127, 52, 53, 130 };
    private static final int[] mapTable50355 = { 35, 36, 38, 79, 40, 41, 51, 52, 33, 58, 129, 63, 81, 128, 68, 127, 69, 71, 130 };
    private static final int[] mapTable50514 = { 35, 36, 38, 40, 41, 42, 52, 53, 33, 55, 129, 56, 61, 128, 57, 127, 58, 59, 130 };
    private static final int[] mapTable50989 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 45, 129, 46, 48, 128, 49, 127, 51, 52, 130 };
    private static final int[] mapTable51293 = { 35, 36, 38, 40, 41, 42, 43, 45, 33, 50, 129, 51, 52, 128, 61, 127, 66, 67, 130 };
    private static final int[] mapTable51119 = { 35, 36, 38, 40, 41, 42, 43, 45, 33, 46, 129, 48, 49, 128, 52, 127, 56, 58, 130 };
    private static final int[] mapTable50384 = { 35, 36, 38, 65, 40, 41, 51, 54, 33, 57, 129, 58, 66, 128, 59, 127, 61, 63, 130 };
    private static final int[] mapTable50720 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 45, 129, 48, 49, 128, 50, 127, 51, 53, 130 };
    private static final int[] mapTable50272 = { 35, 36, 38, 57, 40, 41, 48, 49, 33, 51, 129, 53, 65, 128, 54, 127, 56, 55, 130 };
    private static final int[] mapTable50808 = { 35, 36, 38, 40, 41, 42, 51, 52, 33, 55, 129, 62, 63, 128, 66, 127, 70, 72, 130 };
    private static final int[] mapTable50542 = { 35, 36, 38, 40, 41, 43, 50, 51, 33, 54, 129, 55, 66, 128, 56, 127, 58, 59, 130 };
    private static final int[] mapTable50491 = { 35, 36, 38, 40, 41, 42, 49, 51, 33, 52, 129, 53, 57, 128, 54, 127, 55, 56, 130 };
    private static final int[] mapTable50020 = { 35, 36, 38, 61, 40, 41, 50, 52, 33, 53, 129, 58, 62, 128, 54, 127, 59, 57, 130 };
    private static final int[] mapTable50448 = { 35, 36, 38, 40, 41, 42, 51, 52, 33, 53, 129, 55, 61, 128, 56, 127, 58, 59, 130 };
    private static final int[] mapTable50343 = { 35, 36, 38, 62, 40, 42, 51, 52, 33, 54, 129, 55, 63, 128, 56, 127, 58, 61, 130 };
    private static final int[] mapTable50867 = { 35, 36, 38, 40, 41, 42, 45, 46, 33, 48, 129, 49, 50, 128, 51, 127, 52, 53, 130 };
    private static final int[] mapTable51190 = { 35, 36, 38, 40, 41, 42, 44, 46, 33, 49, 129, 50, 51, 128, 53, 127, 55, 61, 130 };
    private static final int[] mapTable50674 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 52, 129, 53, 54, 128, 55, 127, 56, 57, 130 };
    private static final int[] mapTable50744 = { 35, 36, 38, 40, 41, 42, 45, 46, 33, 50, 129, 51, 52, 128, 53, 127, 56, 57, 130 };
    private static final int[] mapTable51286 = { 35, 36, 38, 40, 41, 44, 48, 49, 33, 53, 129, 54, 55, 128, 56, 127, 58, 62, 130 };
    private static final int[] mapTable49853 = { 35, 36, 38, 68, 40, 41, 50, 51, 33, 53, 129, 66, 69, 128, 63, 127, 67, 54, 130 };
    private static final int[] mapTable50082 = { 35, 36, 38, 74, 40, 41, 48, 49, 33, 55, 129, 67, 81, 128, 57, 127, 70, 61, 130 };
    /**
     * mapTable73 is the only map table whose name code has a second label: both 73 and 49854
     * return it. The two codes share one array instance, so tableByCode(73) == tableByCode(49854)
     * holds by reference.
     */
    private static final int[] mapTable73 = { 36, 38, 40, 61, 41, 42, 51, 56, 33, 53, 129, 58, 62, 128, 57, 127, 59, 54, 130 };
    private static final int[] mapTable49855 = { 36, 38, 40, 63, 41, 42, 51, 58, 33, 53, 129, 61, 68, 128, 59, 127, 62, 54, 130 };
    private static final int[] mapTable50124 = { 35, 36, 38, 59, 40, 41, 48, 49, 33, 50, 129, 54, 62, 128, 51, 127, 55, 53, 130 };
    private static final int[] mapTable50843 = { 35, 36, 38, 40, 41, 43, 44, 45, 33, 48, 129, 50, 51, 128, 52, 127, 53, 54, 130 };
    private static final int[] mapTable50445 = { 35, 36, 38, 40, 41, 42, 51, 52, 33, 57, 129, 59, 67, 128, 61, 127, 63, 66, 130 };
    private static final int[] mapTable50573 = { 35, 36, 38, 40, 41, 42, 55, 57, 33, 67, 129, 71, 83, 128, 76, 127, 77, 80, 130 };
    private static final int[] mapTable50347 = { 35, 36, 38, 74, 40, 41, 51, 52, 33, 59, 129, 65, 76, 128, 70, 127, 71, 73, 130 };
    private static final int[] mapTable50496 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 51, 129, 52, 56, 128, 53, 127, 54, 55, 130 };
    private static final int[] mapTable50511 = { 35, 36, 38, 40, 41, 42, 51, 52, 33, 56, 129, 58, 67, 128, 59, 127, 62, 66, 130 };
    private static final int[] mapTable50397 = { 35, 36, 38, 70, 40, 41, 50, 51, 33, 53, 129, 55, 80, 128, 58, 127, 65, 67, 130 };
    private static final int[] mapTable50895 = { 35, 36, 38, 40, 41, 42, 46, 53, 33, 57, 129, 72, 73, 128, 78, 127, 80, 83, 130 };
    private static final int[] mapTable50742 = { 35, 36, 38, 40, 41, 42, 44, 45, 33, 46, 129, 49, 50, 128, 51, 127, 52, 53, 130 };
    private static final int[] mapTable51104 = { 35, 36, 38, 40, 41, 42, 46, 48, 33, 50, 129, 51, 52, 128, 53, 127, 54, 56, 130 };
    private static final int[] mapTable50943 = { 35, 36, 38, 40, 41, 42, 44, 45, 33, 46, 129, 48, 49, 128, 51, 127, 52, 53, 130 };
    private static final int[] mapTable51137 = { 35, 36, 38, 40, 41, 42, 46, 48, 33, 50, 129, 51, 52, 128, 55, 127, 56, 57, 130 };
    private static final int[] mapTable51175 = { 35, 36, 38, 40, 41, 42, 44, 45, 33, 46, 129, 48, 49, 128, 52, 127, 53, 54, 130 };
    private static final int[] mapTable50248 = { 35, 36, 38, 67, 40, 41, 50, 52, 33, 56, 129, 58, 68, 128, 59, 127, 66, 65, 130 };
    private static final int[] mapTable50576 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 54, 129, 55, 62, 128, 56, 127, 57, 58, 130 };
    private static final int[] mapTable49856 = { 36, 38, 40, 85, 41, 42, 51, 74, 33, 53, 129, 82, 89, 128, 77, 127, 83, 54, 130 };
    private static final int[] mapTable49857 = { 36, 38, 40, 62, 41, 42, 51, 57, 33, 53, 129, 59, 65, 128, 58, 127, 61, 54, 130 };
    private static final int[] mapTable50383 = { 35, 36, 38, 62, 40, 41, 51, 52, 33, 54, 129, 55, 67, 128, 56, 127, 59, 61, 130 };
    private static final int[] mapTable50723 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 46, 129, 48, 49, 128, 51, 127, 53, 54, 130 };
    private static final int[] mapTable50335 = { 35, 36, 38, 61, 40, 41, 49, 50, 33, 51, 129, 55, 62, 128, 57, 127, 58, 59, 130 };
    private static final int[] mapTable50140 = { 35, 36, 38, 83, 40, 41, 51, 52, 33, 56, 129, 78, 87, 128, 69, 127, 79, 74, 130 };
    private static final int[] mapTable51081 = { 35, 36, 38, 40, 41, 42, 43, 45, 33, 46, 129, 48, 49, 128, 50, 127, 51, 52, 130 };
    private static final int[] mapTable51085 = { 35, 36, 38, 40, 41, 42, 45, 46, 33, 51, 129, 53, 54, 128, 56, 127, 57, 59, 130 };
    private static final int[] mapTable50783 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 46, 129, 48, 49, 128, 50, 127, 51, 52, 130 };
    private static final int[] mapTable50941 = { 35, 36, 38, 40, 41, 42, 43, 45, 33, 52, 129, 53, 54, 128, 56, 127, 58, 59, 130 };
    private static final int[] mapTable50752 = { 35, 36, 38, 40, 41, 43, 45, 48, 33, 55, 129, 56, 57, 128, 58, 127, 59, 61, 130 };
    private static final int[] mapTable50402 = { 35, 36, 38, 59, 40, 42, 49, 50, 33, 52, 129, 53, 63, 128, 54, 127, 55, 58, 130 };
    private static final int[] mapTable50503 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 51, 129, 52, 57, 128, 53, 127, 54, 55, 130 };
    private static final int[] mapTable50679 = { 35, 36, 38, 40, 41, 43, 53, 55, 33, 56, 129, 57, 58, 128, 59, 127, 62, 63, 130 };
    private static final int[] mapTable50609 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 51, 129, 52, 61, 128, 53, 127, 55, 57, 130 };
    private static final int[] mapTable51207 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 49, 129, 51, 52, 128, 54, 127, 56, 61, 130 };
    private static final int[] mapTable50403 = { 35, 36, 38, 62, 40, 41, 48, 49, 33, 51, 129, 56, 63, 128, 57, 127, 59, 61, 130 };
    private static final int[] mapTable50307 = { 35, 36, 38, 61, 40, 41, 48, 49, 33, 50, 129, 51, 63, 128, 52, 127, 53, 54, 130 };
    private static final int[] mapTable50996 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 46, 129, 48, 49, 128, 50, 127, 51, 53, 130 };
    private static final int[] mapTable50325 = { 35, 36, 38, 58, 40, 41, 48, 49, 33, 51, 129, 53, 59, 128, 54, 127, 56, 57, 130 };
    private static final int[] mapTable50315 = { 35, 36, 38, 56, 40, 41, 48, 49, 33, 50, 129, 51, 58, 128, 52, 127, 53, 54, 130 };
    private static final int[] mapTable49865 = { 35, 36, 38, 82, 40, 41, 50, 76, 33, 52, 129, 79, 85, 128, 77, 127, 80, 53, 130 };
    private static final int[] mapTable50865 = { 35, 36, 38, 40, 41, 42, 44, 45, 33, 48, 129, 49, 50, 128, 51, 127, 52, 53, 130 };
    private static final int[] mapTable51127 = { 35, 36, 38, 40, 41, 42, 44, 46, 33, 48, 129, 49, 50, 128, 53, 127, 54, 56, 130 };
    private static final int[] mapTable50312 = { 35, 36, 38, 55, 40, 41, 48, 49, 33, 50, 129, 51, 56, 128, 52, 127, 53, 54, 130 };
    private static final int[] mapTable50308 = { 35, 36, 38, 58, 40, 41, 49, 50, 33, 51, 129, 52, 59, 128, 54, 127, 55, 56, 130 };
    private static final int[] mapTable50233 = { 35, 36, 38, 67, 40, 41, 48, 50, 33, 52, 129, 55, 68, 128, 58, 127, 65, 63, 130 };
    private static final int[] mapTable51215 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 46, 129, 48, 49, 128, 50, 127, 53, 54, 130 };
    private static final int[] mapTable50736 = { 35, 36, 38, 40, 41, 42, 44, 45, 33, 50, 129, 52, 53, 128, 54, 127, 55, 56, 130 };
    private static final int[] mapTable50553 = { 35, 36, 38, 40, 41, 44, 51, 52, 33, 54, 129, 55, 63, 128, 56, 127, 57, 62, 130 };
    private static final int[] mapTable50855 = { 35, 36, 38, 40, 41, 42, 44, 45, 33, 46, 129, 48, 49, 128, 50, 127, 51, 52, 130 };
    private static final int[] mapTable50878 = { 35, 36, 38, 40, 41, 42, 43, 45, 33, 46, 129, 48, 49, 128, 50, 127, 52, 53, 130 };
    private static final int[] mapTable50880 = { 35, 36, 38, 40, 41, 42, 43, 45, 33, 46, 129, 48, 49, 128, 50, 127, 53, 54, 130 };
    private static final int[] mapTable50028 = { 35, 36, 38, 67, 40, 42, 51, 54, 33, 56, 129, 63, 68, 128, 59, 127, 65, 62, 130 };
    private static final int[] mapTable50894 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 45, 129, 51, 52, 128, 53, 127, 54, 55, 130 };
    private static final int[] mapTable50168 = { 35, 36, 38, 56, 40, 41, 48, 50, 33, 51, 129, 54, 57, 128, 52, 127, 55, 53, 130 };
    private static final int[] mapTable49868 = { 35, 36, 38, 65, 40, 41, 48, 49, 33, 50, 129, 59, 66, 128, 55, 127, 61, 52, 130 };
    private static final int[] mapTable49869 = { 36, 38, 40, 75, 41, 42, 51, 70, 33, 53, 129, 73, 76, 128, 71, 127, 74, 54, 130 };
    private static final int[] mapTable49870 = { 35, 36, 38, 76, 40, 41, 50, 71, 33, 52, 129, 74, 77, 128, 72, 127, 75, 53, 130 };
    /**
     * In mapTable50031, index 3 holds 232, index 12 holds 234 and index 16 holds 228, all above
     * the 130 at index 18. So the final entry is not always the largest, and any code that bounds
     * these values must allow at least 236, as mapTable50033 shows at index 12.
     */
    private static final int[] mapTable50031 = { 35, 36, 38, 232, 40, 41, 51, 56, 33, 65, 129, 85, 234, 128, 69, 127, 228, 77, 130 };
    private static final int[] mapTable50033 = { 35, 36, 38, 102, 40, 41, 51, 53, 33, 59, 129, 75, 236, 128, 67, 127, 80, 70, 130 };
    private static final int[] mapTable50836 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 45, 129, 46, 48, 128, 49, 127, 50, 52, 130 };
    private static final int[] mapTable50210 = { 35, 36, 38, 73, 40, 41, 51, 52, 33, 58, 129, 62, 75, 128, 68, 127, 72, 71, 130 };
    private static final int[] mapTable50213 = { 35, 36, 38, 61, 40, 41, 50, 51, 33, 53, 129, 55, 62, 128, 56, 127, 59, 58, 130 };
    private static final int[] mapTable50035 = { 35, 36, 38, 76, 40, 41, 50, 62, 33, 52, 129, 67, 78, 128, 63, 127, 74, 53, 130 };
    private static final int[] mapTable50297 = { 35, 36, 38, 58, 40, 41, 48, 49, 33, 50, 129, 51, 59, 128, 54, 127, 55, 57, 130 };
    /**
     * mapTable49881 shows the same high values as mapTable50031: 231 at index 3, 236 at index 12
     * and 228 at index 16. Its low positions follow the 36, 38, 40 start instead.
     */
    private static final int[] mapTable49881 = { 36, 38, 40, 231, 41, 42, 51, 82, 33, 53, 129, 99, 236, 128, 87, 127, 228, 54, 130 };
    private static final int[] mapTable49882 = { 35, 36, 38, 78, 40, 41, 50, 51, 33, 53, 129, 72, 79, 128, 71, 127, 73, 54, 130 };
    private static final int[] mapTable50915 = { 35, 36, 38, 40, 41, 42, 44, 46, 33, 51, 129, 63, 65, 128, 68, 127, 69, 72, 130 };
    private static final int[] mapTable50557 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 51, 129, 52, 57, 128, 54, 127, 55, 56, 130 };
    private static final int[] mapTable51132 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 46, 129, 49, 50, 128, 51, 127, 52, 54, 130 };
    /**
     * mapTable50170 has 230, 232 and 229 at indices 3, 12 and 16. The other variable positions
     * stay between 48 and 57.
     */
    private static final int[] mapTable50170 = { 35, 36, 38, 230, 40, 41, 48, 51, 33, 52, 129, 57, 232, 128, 54, 127, 229, 55, 130 };
    private static final int[] mapTable50038 = { 35, 36, 38, 110, 40, 42, 53, 54, 33, 66, 129, 108, 112, 128, 98, 127, 109, 104, 130 };
    private static final int[] mapTable50745 = { 35, 36, 38, 40, 41, 42, 43, 44, 33, 48, 129, 58, 59, 128, 61, 127, 66, 68, 130 };
    private static final int[] mapTable50040 = { 35, 36, 38, 58, 40, 41, 48, 49, 33, 53, 129, 56, 59, 128, 54, 127, 57, 55, 130 };
    private static final int[] mapTable50041 = { 35, 36, 38, 77, 40, 42, 51, 52, 33, 54, 129, 74, 78, 128, 58, 127, 76, 62, 130 };
    private static final int[] mapTable50042 = { 35, 36, 38, 73, 40, 41, 51, 53, 33, 55, 129, 71, 74, 128, 59, 127, 72, 66, 130 };
    private static final int[] mapTable50043 = { 35, 36, 38, 58, 40, 42, 49, 50, 33, 51, 129, 56, 59, 128, 53, 127, 57, 55, 130 };
    private static final int[] mapTable49888 = { 35, 36, 38, 65, 40, 41, 48, 49, 33, 50, 129, 62, 66, 128, 59, 127, 63, 52, 130 };
    private static final int[] mapTable49892 = { 35, 36, 38, 65, 40, 41, 48, 49, 33, 50, 129, 61, 66, 128, 59, 127, 62, 52, 130 };
    private static final int[] mapTable49893 = { 35, 36, 38, 69, 40, 41, 48, 49, 33, 50, 129, 67, 70, 128, 66, 127, 68, 52, 130 };
    private static final int[] mapTable50306 = { 35, 36, 38, 65, 40, 41, 51, 52, 33, 53, 129, 54, 66, 128, 57, 127, 59, 62, 130 };
    private static final int[] mapTable49894 = { 35, 36, 38, 62, 40, 41, 48, 49, 33, 50, 129, 59, 65, 128, 58, 127, 61, 52, 130 };
    private static final int[] mapTable50132 = { 35, 36, 38, 57, 40, 41, 48, 49, 33, 50, 129, 55, 58, 128, 52, 127, 56, 54, 130 };
    private static final int[] mapTable49895 = { 35, 36, 38, 62, 40, 41, 48, 49, 33, 50, 129, 59, 63, 128, 51, 127, 61, 52, 130 };
    /**
     * mapTable49900 is returned for both 49900 and 49908. It differs from mapTable49901 only at
     * index 14, which holds 51 here and 56 there.
     */
    private static final int[] mapTable49900 = { 35, 36, 38, 61, 40, 41, 48, 49, 33, 50, 129, 58, 62, 128, 51, 127, 59, 52, 130 };
    private static final int[] mapTable49901 = { 35, 36, 38, 61, 40, 41, 48, 49, 33, 50, 129, 58, 62, 128, 56, 127, 59, 52, 130 };
    private static final int[] mapTable50056 = { 35, 36, 38, 57, 40, 41, 48, 49, 33, 51, 129, 55, 58, 128, 53, 127, 56, 54, 130 };
    /**
     * mapTable49909 is returned for both 49909 and 49914, so those two codes share one array
     * instance.
     */
    private static final int[] mapTable49909 = { 35, 36, 38, 62, 40, 41, 48, 49, 33, 50, 129, 59, 63, 128, 58, 127, 61, 52, 130 };
    private static final int[] mapTable50314 = { 35, 36, 38, 57, 40, 41, 48, 49, 33, 50, 129, 51, 58, 128, 52, 127, 54, 55, 130 };
    private static final int[] mapTable49910 = { 35, 36, 38, 61, 40, 41, 48, 49, 33, 50, 129, 58, 62, 128, 57, 127, 59, 52, 130 };
    private static final int[] mapTable49911 = { 35, 36, 38, 61, 40, 41, 50, 51, 33, 53, 129, 58, 62, 128, 57, 127, 59, 54, 130 };
    private static final int[] mapTable50058 = { 35, 36, 38, 61, 40, 41, 48, 49, 33, 50, 129, 58, 62, 128, 56, 127, 59, 57, 130 };
    private static final int[] mapTable50309 = { 35, 36, 38, 63, 40, 41, 50, 51, 33, 52, 129, 53, 65, 128, 56, 127, 58, 61, 130 };
    private static final int[] mapTable49915 = { 35, 36, 38, 70, 40, 41, 48, 49, 33, 50, 129, 68, 71, 128, 66, 127, 69, 52, 130 };
    /**
     * mapTable52 is the table for code 52, one of the small codes from 52 to 82 that sit alongside
     * the codes from 49837 to 51293 in the same switch.
     */
    private static final int[] mapTable52 = { 36, 38, 40, 81, 41, 42, 51, 76, 33, 53, 129, 79, 82, 128, 77, 127, 80, 54, 130 };
    private static final int[] mapTable50418 = { 35, 36, 38, 40, 41, 42, 50, 52, 33, 53, 129, 54, 59, 128, 56, 127, 57, 58, 130 };
    private static final int[] mapTable50566 = { 35, 36, 38, 40, 41, 42, 51, 53, 33, 54, 129, 55, 59, 128, 56, 127, 57, 58, 130 };
    private static final int[] mapTable55 = { 36, 38, 40, 88, 41, 42, 51, 82, 33, 53, 129, 86, 89, 128, 83, 127, 87, 54, 130 };
    /**
     * mapTable56 mixes 229 at index 12 with values from 113 to 126 elsewhere. So a single table
     * can hold both the very high values and the middle range.
     */
    private static final int[] mapTable56 = { 35, 36, 38, 126, 40, 41, 50, 113, 33, 52, 129, 121, 229, 128, 116, 127, 125, 53, 130 };
    private static final int[] mapTable57 = { 35, 36, 38, 109, 40, 41, 50, 103, 33, 52, 129, 107, 110, 128, 106, 127, 108, 53, 130 };
    private static final int[] mapTable58 = { 36, 38, 40, 67, 41, 42, 51, 62, 33, 53, 129, 65, 68, 128, 63, 127, 66, 54, 130 };
    private static final int[] mapTable59 = { 36, 38, 40, 94, 41, 42, 51, 89, 33, 53, 129, 91, 95, 128, 90, 127, 93, 54, 130 };
    private static final int[] mapTable61 = { 36, 38, 40, 69, 41, 42, 51, 65, 33, 53, 129, 67, 70, 128, 66, 127, 68, 54, 130 };
    private static final int[] mapTable62 = { 36, 38, 40, 70, 41, 42, 51, 66, 33, 53, 129, 68, 71, 128, 67, 127, 69, 54, 130 };
    private static final int[] mapTable50456 = { 35, 36, 38, 40, 41, 42, 49, 50, 33, 53, 129, 54, 58, 128, 55, 127, 56, 57, 130 };
    private static final int[] mapTable50226 = { 35, 36, 38, 57, 40, 41, 49, 50, 33, 51, 129, 52, 58, 128, 54, 127, 56, 55, 130 };
    private static final int[] mapTable50705 = { 35, 36, 38, 40, 41, 42, 63, 65, 33, 66, 129, 67, 68, 128, 69, 127, 76, 78, 130 };
    private static final int[] mapTable67 = { 36, 38, 40, 61, 41, 42, 51, 55, 33, 53, 129, 57, 62, 128, 56, 127, 58, 54, 130 };
    private static final int[] mapTable68 = { 36, 38, 40, 80, 41, 42, 51, 76, 33, 53, 129, 78, 81, 128, 77, 127, 79, 54, 130 };
    private static final int[] mapTable69 = { 36, 38, 40, 62, 41, 42, 51, 57, 33, 53, 129, 59, 63, 128, 58, 127, 61, 54, 130 };
    private static final int[] mapTable70 = { 36, 38, 40, 85, 41, 42, 51, 76, 33, 53, 129, 81, 91, 128, 77, 127, 82, 54, 130 };
    private static final int[] mapTable75 = { 36, 38, 40, 76, 41, 42, 51, 72, 33, 53, 129, 74, 77, 128, 73, 127, 75, 54, 130 };
    private static final int[] mapTable78 = { 36, 38, 40, 66, 41, 42, 51, 61, 33, 53, 129, 63, 67, 128, 62, 127, 65, 54, 130 };
    private static final int[] mapTable80 = { 36, 38, 40, 69, 41, 42, 51, 63, 33, 53, 129, 66, 70, 128, 65, 127, 68, 54, 130 };
    private static final int[] mapTable50371 = { 35, 36, 38, 57, 40, 41, 49, 50, 33, 51, 129, 52, 58, 128, 53, 127, 55, 56, 130 };
    private static final int[] mapTable82 = { 36, 38, 40, 100, 41, 42, 51, 96, 33, 53, 129, 98, 101, 128, 97, 127, 99, 54, 130 };
    private static final int[] mapTable50074 = { 35, 36, 38, 69, 40, 41, 53, 55, 33, 56, 129, 67, 70, 128, 59, 127, 68, 66, 130 };
    private static final int[] mapTable50075 = { 35, 36, 38, 59, 40, 41, 50, 51, 33, 52, 129, 57, 61, 128, 53, 127, 58, 55, 130 };

    // Returns the table registered for the code, or null when there is none.
    public static int[] tableByCode(int code) {
        // Each case label maps a code to a map table. Stacked labels share one array. The switch
        // covers the small codes 52 to 82 and the large codes 49837 to 51293. The field itself is
        // returned, not a copy. For example, tableByCode(51131) returns mapTable51131, and calling
        // it twice gives the identical instance. Any code not listed, including 0, negative values
        // and gaps such as 60, leaves the switch and reaches the null return below.
        switch (code) {
            case 52:
                return mapTable52;
            case 55:
                return mapTable55;
            case 56:
                return mapTable56;
            case 57:
                return mapTable57;
            case 58:
                return mapTable58;
            case 59:
                return mapTable59;
            case 61:
                return mapTable61;
            case 62:
                return mapTable62;
            case 67:
                return mapTable67;
            case 68:
                return mapTable68;
            case 69:
                return mapTable69;
            case 70:
                return mapTable70;
            case 73:
            // 49854 has no table of its own. It falls through to the return of mapTable73, the
            // same array that code 73 receives.
            case 49854:
                return mapTable73;
            case 75:
                return mapTable75;
            case 78:
                return mapTable78;
            case 80:
                return mapTable80;
            case 82:
                return mapTable82;
            case 49837:
                return mapTable49837;
            case 49838:
                return mapTable49838;
            case 49839:
                return mapTable49839;
            case 49853:
                return mapTable49853;
            case 49855:
                return mapTable49855;
            case 49856:
                return mapTable49856;
            case 49857:
                return mapTable49857;
            case 49865:
                return mapTable49865;
            case 49868:
                return mapTable49868;
            case 49869:
                return mapTable49869;
            case 49870:
                return mapTable49870;
            case 49881:
                return mapTable49881;
            case 49882:
                return mapTable49882;
            case 49888:
                return mapTable49888;
            case 49892:
                return mapTable49892;
            case 49893:
                return mapTable49893;
            case 49894:
                return mapTable49894;
            case 49895:
                return mapTable49895;
            case 49900:
            // 49908 falls through to mapTable49900, so the lookup treats it as the same entry as
            // 49900.
            case 49908:
                return mapTable49900;
            case 49901:
                return mapTable49901;
            case 49909:
            // 49914 falls through to mapTable49909 and shares that instance.
            case 49914:
                return mapTable49909;
            case 49910:
                return mapTable49910;
            case 49911:
                return mapTable49911;
            case 49915:
                return mapTable49915;
            case 50020:
                return mapTable50020;
            case 50028:
                return mapTable50028;
            case 50031:
                return mapTable50031;
            case 50033:
                return mapTable50033;
            case 50035:
                return mapTable50035;
            case 50038:
                return mapTable50038;
            case 50040:
                return mapTable50040;
            case 50041:
                return mapTable50041;
            case 50042:
                return mapTable50042;
            case 50043:
                return mapTable50043;
            case 50056:
                return mapTable50056;
            case 50058:
                return mapTable50058;
            case 50074:
                return mapTable50074;
            case 50075:
                return mapTable50075;
            case 50082:
                return mapTable50082;
            case 50117:
                return mapTable50117;
            case 50124:
                return mapTable50124;
            case 50132:
                return mapTable50132;
            case 50140:
                return mapTable50140;
            case 50168:
                return mapTable50168;
            case 50170:
                return mapTable50170;
            case 50198:
                return mapTable50198;
            case 50210:
                return mapTable50210;
            case 50213:
                return mapTable50213;
            case 50221:
                return mapTable50221;
            case 50226:
                return mapTable50226;
            case 50230:
                return mapTable50230;
            case 50233:
                return mapTable50233;
            case 50248:
                return mapTable50248;
            case 50272:
                return mapTable50272;
            case 50297:
                return mapTable50297;
            case 50306:
                return mapTable50306;
            case 50307:
                return mapTable50307;
            case 50308:
                return mapTable50308;
            case 50309:
                return mapTable50309;
            case 50312:
                return mapTable50312;
            case 50314:
                return mapTable50314;
            case 50315:
                return mapTable50315;
            case 50325:
                return mapTable50325;
            case 50335:
                return mapTable50335;
            case 50343:
                return mapTable50343;
            case 50347:
                return mapTable50347;
            case 50355:
                return mapTable50355;
            case 50359:
                return mapTable50359;
            case 50371:
                return mapTable50371;
            case 50383:
                return mapTable50383;
            case 50384:
                return mapTable50384;
            case 50397:
                return mapTable50397;
            case 50402:
                return mapTable50402;
            case 50403:
                return mapTable50403;
            case 50406:
                return mapTable50406;
            case 50411:
                return mapTable50411;
            case 50415:
                return mapTable50415;
            case 50418:
                return mapTable50418;
            case 50428:
                return mapTable50428;
            case 50445:
                return mapTable50445;
            case 50448:
                return mapTable50448;
            case 50456:
                return mapTable50456;
            case 50466:
                return mapTable50466;
            case 50479:
                return mapTable50479;
            case 50491:
                return mapTable50491;
            case 50496:
            // 50552 falls through to mapTable50496, so both codes read the same array.
            case 50552:
                return mapTable50496;
            case 50503:
                return mapTable50503;
            case 50511:
                return mapTable50511;
            case 50514:
                return mapTable50514;
            case 50528:
            // 50596 falls through to mapTable50528, so both codes share one array.
            case 50596:
                return mapTable50528;
            case 50542:
                return mapTable50542;
            case 50553:
                return mapTable50553;
            case 50557:
                return mapTable50557;
            case 50566:
                return mapTable50566;
            case 50573:
                return mapTable50573;
            case 50576:
                return mapTable50576;
            case 50609:
                return mapTable50609;
            case 50615:
                return mapTable50615;
            case 50674:
                return mapTable50674;
            case 50679:
                return mapTable50679;
            case 50705:
                return mapTable50705;
            case 50716:
            // 51043 returns mapTable50716. An alias need not sit next to its target code; it only
            // needs to share the case group.
            case 51043:
                return mapTable50716;
            case 50720:
                return mapTable50720;
            case 50723:
                return mapTable50723;
            case 50736:
                return mapTable50736;
            case 50742:
            case 51201:
                return mapTable50742;
            case 50744:
                return mapTable50744;
            case 50745:
                return mapTable50745;
            case 50752:
                return mapTable50752;
            case 50783:
            // 50980 and 51083 fall through to mapTable50783, giving three codes one array.
            case 50980:
            case 51083:
                return mapTable50783;
            case 50808:
                return mapTable50808;
            case 50836:
            case 51193:
                return mapTable50836;
            case 50837:
            // Ten codes from 50854 to 51186 fall through together with 50837 to mapTable50837.
            // This is the largest alias group in the switch.
            case 50854:
            case 50904:
            case 50925:
            case 50965:
            case 50967:
            case 51003:
            case 51041:
            case 51093:
            case 51121:
            case 51186:
                return mapTable50837;
            case 50843:
                return mapTable50843;
            case 50855:
                return mapTable50855;
            case 50865:
                return mapTable50865;
            case 50867:
            // 51302 is the largest code that tableByCode accepts. It returns mapTable50867 rather
            // than a table of its own.
            case 51302:
                return mapTable50867;
            case 50878:
                return mapTable50878;
            case 50879:
                return mapTable50879;
            case 50880:
                return mapTable50880;
            case 50894:
                return mapTable50894;
            case 50895:
                return mapTable50895;
            case 50915:
                return mapTable50915;
            case 50941:
                return mapTable50941;
            case 50943:
            case 51174:
                return mapTable50943;
            case 50989:
            case 51068:
                return mapTable50989;
            case 50996:
                return mapTable50996;
            case 51081:
                return mapTable51081;
            case 51085:
                return mapTable51085;
            case 51089:
                return mapTable51089;
            case 51104:
                return mapTable51104;
            case 51107:
            case 51285:
                return mapTable51107;
            case 51119:
                return mapTable51119;
            case 51127:
                return mapTable51127;
            case 51131:
                return mapTable51131;
            case 51132:
                return mapTable51132;
            case 51137:
                return mapTable51137;
            case 51158:
                return mapTable51158;
            case 51175:
                return mapTable51175;
            case 51190:
                return mapTable51190;
            case 51207:
                return mapTable51207;
            case 51215:
                return mapTable51215;
            case 51224:
                return mapTable51224;
            case 51253:
                return mapTable51253;
            case 51280:
                return mapTable51280;
            case 51286:
                return mapTable51286;
            case 51293:
                return mapTable51293;
        }
        // A code with no case label ends here. This covers negative codes as well as positive
        // codes without a table. For example, tableByCode(-1) and tableByCode(60) both return
        // null, so callers must check for null before indexing the result.
        return null;
    }

    // Same lookup as tableByCode, but a negative code is rejected.
    public static int[] checkedTableByCode(int code) {
        // The case labels and returned arrays repeat those of tableByCode one for one, including
        // every alias group. For example, checkedTableByCode(49854) also returns mapTable73. A
        // code added to or removed from one switch must be changed in the other, or the two
        // lookups will disagree for that code.
        switch (code) {
            case 52:
                return mapTable52;
            case 55:
                return mapTable55;
            case 56:
                return mapTable56;
            case 57:
                return mapTable57;
            case 58:
                return mapTable58;
            case 59:
                return mapTable59;
            case 61:
                return mapTable61;
            case 62:
                return mapTable62;
            case 67:
                return mapTable67;
            case 68:
                return mapTable68;
            case 69:
                return mapTable69;
            case 70:
                return mapTable70;
            case 73:
            case 49854:
                return mapTable73;
            case 75:
                return mapTable75;
            case 78:
                return mapTable78;
            case 80:
                return mapTable80;
            case 82:
                return mapTable82;
            case 49837:
                return mapTable49837;
            case 49838:
                return mapTable49838;
            case 49839:
                return mapTable49839;
            case 49853:
                return mapTable49853;
            case 49855:
                return mapTable49855;
            case 49856:
                return mapTable49856;
            case 49857:
                return mapTable49857;
            case 49865:
                return mapTable49865;
            case 49868:
                return mapTable49868;
            case 49869:
                return mapTable49869;
            case 49870:
                return mapTable49870;
            case 49881:
                return mapTable49881;
            case 49882:
                return mapTable49882;
            case 49888:
                return mapTable49888;
            case 49892:
                return mapTable49892;
            case 49893:
                return mapTable49893;
            case 49894:
                return mapTable49894;
            case 49895:
                return mapTable49895;
            case 49900:
            case 49908:
                return mapTable49900;
            case 49901:
                return mapTable49901;
            case 49909:
            case 49914:
                return mapTable49909;
            case 49910:
                return mapTable49910;
            case 49911:
                return mapTable49911;
            case 49915:
                return mapTable49915;
            case 50020:
                return mapTable50020;
            case 50028:
                return mapTable50028;
            case 50031:
                return mapTable50031;
            case 50033:
                return mapTable50033;
            case 50035:
                return mapTable50035;
            case 50038:
                return mapTable50038;
            case 50040:
                return mapTable50040;
            case 50041:
                return mapTable50041;
            case 50042:
                return mapTable50042;
            case 50043:
                return mapTable50043;
            case 50056:
                return mapTable50056;
            case 50058:
                return mapTable50058;
            case 50074:
                return mapTable50074;
            case 50075:
                return mapTable50075;
            case 50082:
                return mapTable50082;
            case 50117:
                return mapTable50117;
            case 50124:
                return mapTable50124;
            case 50132:
                return mapTable50132;
            case 50140:
                return mapTable50140;
            case 50168:
                return mapTable50168;
            case 50170:
                return mapTable50170;
            case 50198:
                return mapTable50198;
            case 50210:
                return mapTable50210;
            case 50213:
                return mapTable50213;
            case 50221:
                return mapTable50221;
            case 50226:
                return mapTable50226;
            case 50230:
                return mapTable50230;
            case 50233:
                return mapTable50233;
            case 50248:
                return mapTable50248;
            case 50272:
                return mapTable50272;
            case 50297:
                return mapTable50297;
            case 50306:
                return mapTable50306;
            case 50307:
                return mapTable50307;
            case 50308:
                return mapTable50308;
            case 50309:
                return mapTable50309;
            case 50312:
                return mapTable50312;
            case 50314:
                return mapTable50314;
            case 50315:
                return mapTable50315;
            case 50325:
                return mapTable50325;
            case 50335:
                return mapTable50335;
            case 50343:
                return mapTable50343;
            case 50347:
                return mapTable50347;
            case 50355:
                return mapTable50355;
            case 50359:
                return mapTable50359;
            case 50371:
                return mapTable50371;
            case 50383:
                return mapTable50383;
            case 50384:
                return mapTable50384;
            case 50397:
                return mapTable50397;
            case 50402:
                return mapTable50402;
            case 50403:
                return mapTable50403;
            case 50406:
                return mapTable50406;
            case 50411:
                return mapTable50411;
            case 50415:
                return mapTable50415;
            case 50418:
                return mapTable50418;
            case 50428:
                return mapTable50428;
            case 50445:
                return mapTable50445;
            case 50448:
                return mapTable50448;
            case 50456:
                return mapTable50456;
            case 50466:
                return mapTable50466;
            case 50479:
                return mapTable50479;
            case 50491:
                return mapTable50491;
            case 50496:
            case 50552:
                return mapTable50496;
            case 50503:
                return mapTable50503;
            case 50511:
                return mapTable50511;
            case 50514:
                return mapTable50514;
            case 50528:
            case 50596:
                return mapTable50528;
            case 50542:
                return mapTable50542;
            case 50553:
                return mapTable50553;
            case 50557:
                return mapTable50557;
            case 50566:
                return mapTable50566;
            case 50573:
                return mapTable50573;
            case 50576:
                return mapTable50576;
            case 50609:
                return mapTable50609;
            case 50615:
                return mapTable50615;
            case 50674:
                return mapTable50674;
            case 50679:
                return mapTable50679;
            case 50705:
                return mapTable50705;
            case 50716:
            case 51043:
                return mapTable50716;
            case 50720:
                return mapTable50720;
            case 50723:
                return mapTable50723;
            case 50736:
                return mapTable50736;
            case 50742:
            case 51201:
                return mapTable50742;
            case 50744:
                return mapTable50744;
            case 50745:
                return mapTable50745;
            case 50752:
                return mapTable50752;
            case 50783:
            case 50980:
            case 51083:
                return mapTable50783;
            case 50808:
                return mapTable50808;
            case 50836:
            case 51193:
                return mapTable50836;
            case 50837:
            case 50854:
            case 50904:
            case 50925:
            case 50965:
            case 50967:
            case 51003:
            case 51041:
            case 51093:
            case 51121:
            case 51186:
                return mapTable50837;
            case 50843:
                return mapTable50843;
            case 50855:
                return mapTable50855;
            case 50865:
                return mapTable50865;
            case 50867:
            case 51302:
                return mapTable50867;
            case 50878:
                return mapTable50878;
            case 50879:
                return mapTable50879;
            case 50880:
                return mapTable50880;
            case 50894:
                return mapTable50894;
            case 50895:
                return mapTable50895;
            case 50915:
                return mapTable50915;
            case 50941:
                return mapTable50941;
            case 50943:
            case 51174:
                return mapTable50943;
            case 50989:
            case 51068:
                return mapTable50989;
            case 50996:
                return mapTable50996;
            case 51081:
                return mapTable51081;
            case 51085:
                return mapTable51085;
            case 51089:
                return mapTable51089;
            case 51104:
                return mapTable51104;
            case 51107:
            case 51285:
                return mapTable51107;
            case 51119:
                return mapTable51119;
            case 51127:
                return mapTable51127;
            case 51131:
                return mapTable51131;
            case 51132:
                return mapTable51132;
            case 51137:
                return mapTable51137;
            case 51158:
                return mapTable51158;
            case 51175:
                return mapTable51175;
            case 51190:
                return mapTable51190;
            case 51207:
                return mapTable51207;
            case 51215:
                return mapTable51215;
            case 51224:
                return mapTable51224;
            case 51253:
                return mapTable51253;
            case 51280:
                return mapTable51280;
            case 51286:
                return mapTable51286;
            case 51293:
                return mapTable51293;
            // Only codes with no case label reach this branch. Every case label is positive, so a
            // negative code always lands here.
            default:
                // Every negative code throws instead of returning null. For example,
                // checkedTableByCode(-5) throws IllegalArgumentException with a message ending in
                // -5. Zero is not negative, so checkedTableByCode(0) returns null.
                if (code < 0) {
                    throw new IllegalArgumentException("This should never get hit: " + code);
                }
                // A non-negative code with no table gives null, just as tableByCode does. For
                // example, checkedTableByCode(100) returns null.
                return null;
        }
    }

    /**
     * Each hint table holds five values, and its name gives the code that secondaryTableByCode
     * maps to it. For example, hintTable51131 holds 43, 77, 46, 55 and 76. Every code named by a
     * hint table also has a map table, so tableByCode returns non-null for the same code.
     */
    private static final int[] hintTable51131 = { 43, 77, 46, 55, 76 };
    private static final int[] hintTable51089 = { 43, 69, 44, 53, 68 };
    private static final int[] hintTable50359 = { 44, 75, 51, 57, 74 };
    private static final int[] hintTable49838 = { 56, 83, 57, 58, 82 };
    private static final int[] hintTable50221 = { 42, 78, 49, 54, 77 };
    private static final int[] hintTable50428 = { 43, 67, 50, 54, 66 };
    private static final int[] hintTable50355 = { 42, 84, 49, 57, 83 };
    private static final int[] hintTable50514 = { 43, 63, 50, 54, 62 };
    private static final int[] hintTable50384 = { 42, 68, 49, 56, 67 };
    private static final int[] hintTable50808 = { 43, 77, 50, 53, 76 };
    private static final int[] hintTable50573 = { 43, 86, 53, 66, 85 };
    private static final int[] hintTable50347 = { 42, 79, 49, 58, 78 };
    private static final int[] hintTable50511 = { 43, 70, 50, 54, 69 };
    private static final int[] hintTable50397 = { 42, 82, 49, 52, 81 };
    /**
     * In hintTable51137 the last value, 58, is far below the second value, 82. In hintTable51131
     * the last value, 76, is one below the second. So no fixed relation between positions can be
     * assumed across hint tables.
     */
    private static final int[] hintTable51137 = { 43, 82, 45, 49, 58 };
    private static final int[] hintTable50248 = { 42, 70, 49, 55, 69 };
    private static final int[] hintTable49856 = { 71, 93, 72, 73, 91 };
    private static final int[] hintTable50383 = { 42, 69, 50, 53, 68 };
    private static final int[] hintTable50140 = { 43, 90, 50, 55, 88 };
    private static final int[] hintTable51085 = { 43, 63, 44, 49, 62 };
    private static final int[] hintTable49865 = { 57, 87, 58, 59, 86 };
    private static final int[] hintTable49869 = { 65, 78, 66, 67, 77 };
    private static final int[] hintTable49870 = { 66, 79, 67, 68, 78 };
    /**
     * hintTable50031 has 237 and 236 at indices 1 and 4, above most hint values. Its matching map
     * table, mapTable50031, also carries values above 200.
     */
    private static final int[] hintTable50031 = { 42, 237, 49, 62, 236 };
    /**
     * hintTable50033 holds the largest hint values, 269 and 266 at indices 1 and 4. Any bound on
     * hint values must allow these.
     */
    private static final int[] hintTable50033 = { 42, 269, 49, 58, 266 };
    private static final int[] hintTable50210 = { 42, 78, 49, 57, 77 };
    private static final int[] hintTable50213 = { 42, 65, 49, 52, 63 };
    private static final int[] hintTable50038 = { 43, 115, 52, 62, 113 };
    private static final int[] hintTable52 = { 57, 84, 58, 59, 83 };
    private static final int[] hintTable55 = { 65, 91, 66, 67, 90 };
    /**
     * hintTable56 pairs 232 and 231 at indices 1 and 4 with 54, 55 and 56 at the other indices.
     */
    private static final int[] hintTable56 = { 54, 232, 55, 56, 231 };
    private static final int[] hintTable59 = { 74, 97, 75, 76, 96 };
    private static final int[] hintTable62 = { 61, 75, 62, 63, 74 };
    private static final int[] hintTable68 = { 73, 84, 74, 75, 83 };
    private static final int[] hintTable70 = { 57, 104, 58, 59, 101 };
    private static final int[] hintTable80 = { 59, 72, 61, 62, 71 };
    private static final int[] hintTable82 = { 80, 103, 81, 82, 102 };

    // Returns the secondary table registered for the code, or null when there is none.
    public static int[] secondaryTableByCode(int code) {
        // There are 37 hint tables and 37 case labels, one for each, with no stacked aliases. So
        // unlike tableByCode, each code here gets a table of its own. The field is returned by
        // reference. For example, secondaryTableByCode(51131) returns hintTable51131, while
        // secondaryTableByCode(50716) returns null even though tableByCode(50716) has a table, and
        // the alias 49854 gets null here too.
        switch (code) {
            case 52:
                return hintTable52;
            case 55:
                return hintTable55;
            case 56:
                return hintTable56;
            case 59:
                return hintTable59;
            case 62:
                return hintTable62;
            case 68:
                return hintTable68;
            case 70:
                return hintTable70;
            case 80:
                return hintTable80;
            case 82:
                return hintTable82;
            case 49838:
                return hintTable49838;
            case 49856:
                return hintTable49856;
            case 49865:
                return hintTable49865;
            case 49869:
                return hintTable49869;
            case 49870:
                return hintTable49870;
            case 50031:
                return hintTable50031;
            case 50033:
                return hintTable50033;
            case 50038:
                return hintTable50038;
            case 50140:
                return hintTable50140;
            case 50210:
                return hintTable50210;
            case 50213:
                return hintTable50213;
            case 50221:
                return hintTable50221;
            case 50248:
                return hintTable50248;
            case 50347:
                return hintTable50347;
            case 50355:
                return hintTable50355;
            case 50359:
                return hintTable50359;
            case 50383:
                return hintTable50383;
            case 50384:
                return hintTable50384;
            case 50397:
                return hintTable50397;
            case 50428:
                return hintTable50428;
            case 50511:
                return hintTable50511;
            case 50514:
                return hintTable50514;
            case 50573:
                return hintTable50573;
            case 50808:
                return hintTable50808;
            case 51085:
                return hintTable51085;
            case 51089:
                return hintTable51089;
            case 51131:
                return hintTable51131;
            case 51137:
                return hintTable51137;
        }
        // A code with no hint table ends here. This includes every code that has only a map table,
        // as well as negative and unknown codes. For example, secondaryTableByCode(73) returns
        // null. Unlike checkedTableByCode, no exception is thrown for a negative code.
        return null;
    }

    /**
     * Returns true if the target is one of the values paired with the code.
     *
     * @param code the code to look up.
     * @param target the value checked against the code.
     */
    public static boolean matchesCodePair(int code, int target) {
        // The accepted targets are written as literals inside the switch, and the pair tables are
        // never read, so changing a pair table does not change any result here. Each case group
        // returns a single equality test, or a short OR of tests. A code with no case label
        // returns false for every target.
        switch (code) {
            // 48, 50115 and 50944 accept only 32. For example, matchesCodePair(48, 32) is true and
            // matchesCodePair(48, 33) is false.
            case 48:
            case 50115:
            case 50944:
                return (32 == target);
            // 50456 also accepts only 32. Its result matches that of the case groups above and
            // below, and it also has a map table in tableByCode.
            case 50456:
                return (32 == target);
            // 34, 41, 42, 50 and 50992 accept only 32. For example, matchesCodePair(41, 32) is
            // true and matchesCodePair(41, 41) is false.
            case 34:
            case 41:
            case 42:
            case 50:
            case 50992:
                return (32 == target);
            // Code 32 is the one case where 32 is the code rather than the accepted target. It
            // accepts only 229, so matchesCodePair(32, 32) is false while matchesCodePair(32, 229)
            // is true.
            case 32:
                return (229 == target);
            case 50700:
                return (32 == target);
            // 50301 accepts only 35.
            case 50301:
                return (35 == target);
            // 50846 and 50039 share the single accepted target 40.
            case 50846:
            case 50039:
                return (40 == target);
            // 50623 and 50896 share the single accepted target 36.
            case 50623:
            case 50896:
                return (36 == target);
            // 50943 accepts only 43. The same code also has a map table, but the answer here does
            // not depend on that table's contents.
            case 50943:
                return (43 == target);
            // 50208 is the only code with more than one accepted target. It accepts any of 44, 45
            // or 46, so matchesCodePair(50208, 45) is true and matchesCodePair(50208, 47) is
            // false.
            case 50208:
                return (44 == target || 45 == target || 46 == target);
            // 50636 accepts only 32. Together with the earlier groups, this gives six separate
            // case groups that all test for 32.
            case 50636:
                return (32 == target);
        }
        // Unlisted codes give false whatever the target. For example, matchesCodePair(999, 32) and
        // matchesCodePair(-1, 32) are both false, and no code throws.
        return false;
    }

}
