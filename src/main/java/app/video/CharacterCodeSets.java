/*
 * Holds 168 constant int arrays, codeSet0 through codeSet167, with no methods or logic of its own;
 * whatever the values mean is decided by the code that reads them. Each field is a final reference
 * to a mutable array, so the reference cannot be reassigned, but any caller can overwrite an
 * element and every other reader will then see the change. Many arrays are empty, several have the
 * same contents, and one value often appears in more than one array, so a value cannot be traced
 * back to a single set. Entries are not in ascending order, so a membership test must scan each
 * element.
 */
package app.video;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance adds nothing,
 * since every field is static.
 */
public final class CharacterCodeSets {
    /**
     * An empty set has length 0, so a scan over it never matches. Each {} literal creates its own
     * array, so codeSet0 == codeSet1 is false even though both are empty, while Arrays.equals
     * reports them equal.
     */
    public static final int[] codeSet0 = {};
    public static final int[] codeSet1 = {};
    /**
     * codeSet2 and codeSet3 both begin with 9, so a lookup of 9 matches both sets; their other
     * entries differ.
     */
    public static final int[] codeSet2 = {9, 34203};
    public static final int[] codeSet3 = {9, 34200, 41712};
    public static final int[] codeSet4 = {};
    public static final int[] codeSet5 = {34153, 34194};
    public static final int[] codeSet6 = {34186};
    public static final int[] codeSet7 = {};
    public static final int[] codeSet8 = {9786, 9785, 9787};
    public static final int[] codeSet9 = {41488, 32991, 26811};
    public static final int[] codeSet10 = {8243};
    public static final int[] codeSet11 = {41702};
    /**
     * Entries are unordered here: 9835 comes before 33945 and then 9172. Arrays.binarySearch on
     * this array could therefore miss values that are present, so scan it element by element.
     */
    public static final int[] codeSet12 = {9835, 33945, 9172, 41294, 9173, 41619, 41269, 41289, 41181};
    public static final int[] codeSet13 = {};
    public static final int[] codeSet14 = {8245};
    public static final int[] codeSet15 = {16439, 16448};
    public static final int[] codeSet16 = {34035, 34260, 9839, 9891};
    /**
     * Shares values with other sets: 41234 also appears in codeSet20 and codeSet77, and 21 in
     * codeSet136. A value matched here can therefore match those sets as well.
     */
    public static final int[] codeSet17 = {9896, 34187, 9672, 8798, 9794, 33104, 33648, 41234, 41689, 8394, 10829, 41574, 11116, 25022, 41407, 33998, 34262, 9686, 34023, 34031, 33134, 33918, 8620, 33107, 8831, 21, 9830, 24983, 9169, 41672, 9831, 10523, 34319, 33293, 8877, 8811, 17272, 17167, 33113, 41693, 41695, 41694, 33087, 33653, 16704, 17806, 33086, 41691, 41027, 17612, 17611, 16928, 33112, 41036, 41015, 8525, 41051, 8564, 9300, 16948, 17749, 33923, 8511, 33985, 33984, 17947, 8492, 8390, 8694, 9184, 25081, 17695, 17717, 8891, 8378, 8524};
    /**
     * 9990, 9991 and 9992 appear here and in codeSet19, each time in a different order. 41641
     * appears here, in codeSet19 and as the only entry of codeSet59.
     */
    public static final int[] codeSet18 = {41250, 40978, 10828, 41845, 8628, 8632, 41610, 8656, 8660, 9589, 9991, 9992, 9990, 9111, 9828, 41641, 9823, 41594, 9821};
    public static final int[] codeSet19 = {9679, 9320, 26801, 16964, 33956, 34129, 33999, 8690, 17613, 33709, 9068, 10677, 41509, 8883, 17396, 8884, 9889, 9678, 10011, 8625, 9992, 9990, 9991, 34224, 16944, 9888, 8878, 41641, 41378, 41643, 41642, 25124, 8873, 8892};
    public static final int[] codeSet20 = {41234};
    public static final int[] codeSet21 = {41220, 41221, 33925};
    public static final int[] codeSet22 = {8423, 32914, 8422, 8413, 8416, 9769, 8415, 9070, 41290, 9762, 17, 8417, 8418, 8472, 8414, 8419, 8420, 8421, 32913};
    public static final int[] codeSet23 = {49412, 49411, 49415};
    public static final int[] codeSet24 = {41007, 41006, 41008, 40997, 17238, 17248};
    public static final int[] codeSet25 = {26286, 34177, 41511, 33678};
    public static final int[] codeSet26 = {9768, 32903, 26752, 9763, 9766, 10964, 24663, 10630, 10916, 26429, 17703};
    public static final int[] codeSet27 = {11092, 41269, 33688, 9655};
    public static final int[] codeSet28 = {8249, 8430};
    public static final int[] codeSet29 = {};
    public static final int[] codeSet30 = {16411};
    /**
     * Holds every integer from 9244 to 9285 exactly once, in no order, plus 19. A bounds check on
     * 9244..9285 would match the same large values, but it would need a separate test for 19.
     */
    public static final int[] codeSet31 = {9264, 9269, 9270, 9271, 9258, 9256, 9255, 9254, 9265, 9284, 9244, 9277, 9278, 9280, 9248, 9260, 9253, 9259, 9247, 9279, 9249, 9267, 9275, 9245, 19, 9285, 9261, 9281, 9272, 9274, 9283, 9266, 9250, 9246, 9257, 9282, 9273, 9252, 9251, 9268, 9276, 9262, 9263};
    public static final int[] codeSet32 = {};
    /**
     * Contains 16448 from codeSet15 and 34035, 34260 and 9839 from codeSet16, but not 16439 or
     * 9891, so it is not a superset of either of those sets.
     */
    public static final int[] codeSet33 = {34035, 17614, 33836, 34260, 16445, 16448, 16440, 33838, 33837, 9839, 9864};
    public static final int[] codeSet34 = {33724};
    public static final int[] codeSet35 = {49403};
    public static final int[] codeSet36 = {34042};
    public static final int[] codeSet37 = {32907, 32904, 33605, 10914};
    public static final int[] codeSet38 = {33728};
    public static final int[] codeSet39 = {};
    public static final int[] codeSet40 = {32908};
    public static final int[] codeSet41 = {8590};
    public static final int[] codeSet42 = {41263, 41264};
    public static final int[] codeSet43 = {34242, 41252, 41267};
    public static final int[] codeSet44 = {16651};
    public static final int[] codeSet45 = {34227, 33863};
    public static final int[] codeSet46 = {9752, 24761, 33658, 9144, 24760, 49341, 24838, 8531, 8530};
    public static final int[] codeSet47 = {8596};
    public static final int[] codeSet48 = {10473, 41644, 26687, 41613, 41414, 41409, 10931};
    /**
     * codeSet49, codeSet56, codeSet57, codeSet58 and codeSet61 each hold only 41600. They are
     * separate arrays, so Arrays.equals reports them equal while == reports them different.
     */
    public static final int[] codeSet49 = {41600};
    public static final int[] codeSet50 = {41659, 41648, 41655, 41651, 41656, 41658, 41657};
    public static final int[] codeSet51 = {24908};
    public static final int[] codeSet52 = {17268, 41683, 41553, 41554, 41552, 41555, 41418, 41550, 41419};
    public static final int[] codeSet53 = {41401, 41403, 26955, 11234, 11232, 41405, 41404, 11233};
    public static final int[] codeSet54 = {41257, 11112, 11111};
    public static final int[] codeSet55 = {26319, 26296, 11230, 26618};
    public static final int[] codeSet56 = {41600};
    public static final int[] codeSet57 = {41600};
    public static final int[] codeSet58 = {41600};
    public static final int[] codeSet59 = {41641};
    /**
     * 17880, 17888 and 17916 also appear in codeSet157, so these two sets overlap.
     */
    public static final int[] codeSet60 = {17914, 24884, 17880, 17888, 17887, 17916, 17915, 17999, 24767, 24766};
    public static final int[] codeSet61 = {41600};
    public static final int[] codeSet62 = {11134, 11208};
    public static final int[] codeSet63 = {41078};
    public static final int[] codeSet64 = {};
    public static final int[] codeSet65 = {};
    public static final int[] codeSet66 = {33232};
    public static final int[] codeSet67 = {};
    public static final int[] codeSet68 = {};
    public static final int[] codeSet69 = {9820, 9819, 9778};
    public static final int[] codeSet70 = {24984, 33627};
    public static final int[] codeSet71 = {};
    public static final int[] codeSet72 = {9592, 9110, 33853};
    public static final int[] codeSet73 = {8567};
    public static final int[] codeSet74 = {33994, 33824, 33823, 33968, 41508, 33822, 41749, 34060, 9149, 33833, 33821, 33816, 8823};
    public static final int[] codeSet75 = {33140, 41231, 41230, 41212};
    public static final int[] codeSet76 = {41225, 41213};
    /**
     * 41252 also appears in codeSet43 and codeSet79, and 41253 in codeSet78, so these neighbouring
     * sets overlap rather than split the values between them.
     */
    public static final int[] codeSet77 = {41252, 41210, 41234, 26274, 41253};
    public static final int[] codeSet78 = {41209, 41195, 41218, 41227, 41223, 8699, 41253, 41148};
    public static final int[] codeSet79 = {41235, 41252, 41251};
    public static final int[] codeSet80 = {17149};
    public static final int[] codeSet81 = {32824, 32825, 32826};
    public static final int[] codeSet82 = {32795, 32799, 32834};
    public static final int[] codeSet83 = {16451, 16467, 16465, 16466, 16469, 16400, 16472, 16468, 16470};
    public static final int[] codeSet84 = {};
    /**
     * Covers 9112 through 9120 except 9119. A bounds check could not replace the list, because it
     * would also match 9119.
     */
    public static final int[] codeSet85 = {9118, 9115, 9113, 9112, 9114, 9117, 9120, 9116};
    public static final int[] codeSet86 = {41069};
    public static final int[] codeSet87 = {8281};
    public static final int[] codeSet88 = {8397};
    public static final int[] codeSet89 = {16598, 25039, 33191, 33192, 33153, 33164, 33190, 16595, 33163, 33189, 10058, 10063, 10052, 10060};
    public static final int[] codeSet90 = {10061, 24844, 10988, 33188, 33180, 33182, 33185, 33183, 33184, 33186, 33178, 33181, 16620, 33187, 10776, 10774, 10050, 10021, 16772, 10599, 17693};
    public static final int[] codeSet91 = {33158, 33157, 33159};
    public static final int[] codeSet92 = {33155, 33156, 33160};
    public static final int[] codeSet93 = {33154, 10771, 33196, 10770, 10769, 10775, 10773, 33195, 10772};
    public static final int[] codeSet94 = {49384, 49383, 49386, 33613, 49385};
    /**
     * Contains 0, which is also the default value of an int, so a scan for an int that was never
     * set matches this set. It also shares 34012 and 34013 with codeSet105.
     */
    public static final int[] codeSet95 = {33645, 8550, 9153, 8548, 0, 41579, 34171, 34037, 34013, 34012, 49399, 26516, 33877, 8658};
    public static final int[] codeSet96 = {};
    public static final int[] codeSet97 = {9845};
    public static final int[] codeSet98 = {9844};
    public static final int[] codeSet99 = {49404};
    public static final int[] codeSet100 = {};
    public static final int[] codeSet101 = {};
    public static final int[] codeSet102 = {};
    public static final int[] codeSet103 = {};
    public static final int[] codeSet104 = {8600};
    public static final int[] codeSet105 = {34014, 34025, 34013, 34012, 34005, 34007, 34008, 34006};
    public static final int[] codeSet106 = {34009, 34010, 34011};
    public static final int[] codeSet107 = {};
    public static final int[] codeSet108 = {24731, 16712, 17700, 16923, 16623, 16622, 16624, 16625, 17699, 16700, 24588};
    public static final int[] codeSet109 = {49393, 49395, 49392, 49394};
    public static final int[] codeSet110 = {};
    public static final int[] codeSet111 = {33517, 33516, 33501, 33518};
    public static final int[] codeSet112 = {33360, 33361, 33359};
    public static final int[] codeSet113 = {33557, 33558, 33556, 33559};
    public static final int[] codeSet114 = {33471, 33470, 33457, 33451, 33472};
    public static final int[] codeSet115 = {33554, 33555};
    public static final int[] codeSet116 = {33492, 33519};
    public static final int[] codeSet117 = {33500, 33497, 33493, 33496};
    public static final int[] codeSet118 = {33486, 33510, 33480, 33511, 33494};
    public static final int[] codeSet119 = {33428, 33431, 33423, 33426, 33424, 33430, 33429, 33432, 33427};
    public static final int[] codeSet120 = {33373, 33372};
    public static final int[] codeSet121 = {33552};
    public static final int[] codeSet122 = {25173, 17752, 17756};
    public static final int[] codeSet123 = {26632, 26324};
    public static final int[] codeSet124 = {16927, 16835, 16844, 16846, 16848, 16845, 24819, 24817, 24818};
    public static final int[] codeSet125 = {};
    public static final int[] codeSet126 = {9848, 9847};
    public static final int[] codeSet127 = {8529, 9176, 33274, 34261, 9100, 8388, 9304, 8619, 8485, 16556, 10722, 10723, 8486, 26292, 17303, 8377, 8453, 8376, 8537};
    /**
     * Shares 16556 with codeSet127, so a value can match both of these adjacent sets.
     */
    public static final int[] codeSet128 = {8685, 33938, 8386, 8697, 33817, 33818, 26622, 8821, 17116, 33861, 17069, 10791, 41176, 16557, 16556, 8484, 26626, 8382, 10053, 8381, 8383, 9180, 8769, 16558, 8822, 34058, 9242, 11000, 10310, 16718, 8384, 8536};
    public static final int[] codeSet129 = {};
    public static final int[] codeSet130 = {8840, 33769, 8838};
    public static final int[] codeSet131 = {11211};
    public static final int[] codeSet132 = {34095, 34097, 34096, 34100, 34098};
    public static final int[] codeSet133 = {34124, 34127, 34119, 34125, 34121};
    public static final int[] codeSet134 = {34075};
    public static final int[] codeSet135 = {34108, 34116, 34114, 34115, 34109};
    public static final int[] codeSet136 = {33050, 33997, 33589, 33947, 41768, 21, 17847, 33912, 33946, 33049, 33978};
    public static final int[] codeSet137 = {33989};
    public static final int[] codeSet138 = {32956, 32960, 32958, 32961, 32959, 32957, 32965};
    public static final int[] codeSet139 = {33001, 33988, 9856, 33707, 33913};
    public static final int[] codeSet140 = {34258, 49372, 49357, 41513, 49370, 49363, 41844, 41481, 41482, 49364, 34193, 34212, 49362, 49355, 49375};
    public static final int[] codeSet141 = {41483, 49382, 49371, 34211};
    public static final int[] codeSet142 = {41460, 41708};
    public static final int[] codeSet143 = {41699, 41708, 41698, 33915, 9679, 41169, 9238, 25168, 25167, 41273, 41429, 8390, 49373};
    public static final int[] codeSet144 = {49377, 49378};
    public static final int[] codeSet145 = {11178, 11177};
    public static final int[] codeSet146 = {11174, 11173, 11175};
    /**
     * Every entry lies between 32793 and 32900, but many values in that span are missing. For
     * example, 32795, 32799 and 32834 from codeSet82, and 32824 to 32826 from codeSet81, fall
     * inside the span but are not in this array, so a range test cannot stand in for the list.
     */
    public static final int[] codeSet147 = {32833, 32845, 32851, 32847, 32849, 32794, 32816, 32893, 32804, 32840, 32805, 32846, 32850, 32898, 32841, 32842, 32848, 32808, 32844, 32868, 32803, 32818, 32890, 32817, 32899, 32864, 32831, 32835, 32806, 32797, 32798, 32900, 32829, 32843, 32802, 32828, 32796, 32830, 32832, 32821, 32865, 32820, 32793, 32801, 32863, 32819, 32800};
    public static final int[] codeSet148 = {};
    public static final int[] codeSet149 = {};
    public static final int[] codeSet150 = {41038, 41446, 41064, 41049, 41447};
    public static final int[] codeSet151 = {32788, 32787, 32785};
    public static final int[] codeSet152 = {};
    public static final int[] codeSet153 = {34036};
    public static final int[] codeSet154 = {};
    public static final int[] codeSet155 = {17990, 24994, 17988, 17987, 17989};
    public static final int[] codeSet156 = {26285, 34255, 34254};
    public static final int[] codeSet157 = {17909, 17880, 17919, 17888, 17918, 17917, 17916};
    /**
     * Repeats the first two entries of codeSet160, which adds 26617; 26687 also appears in
     * codeSet48.
     */
    public static final int[] codeSet158 = {26613, 26687};
    public static final int[] codeSet159 = {17685};
    public static final int[] codeSet160 = {26613, 26687, 26617};
    public static final int[] codeSet161 = {41089, 41806};
    public static final int[] codeSet162 = {9804};
    public static final int[] codeSet163 = {17380, 17370, 17372, 17381, 17497, 17383, 17374, 17376, 17371, 17382, 17369};
    public static final int[] codeSet164 = {};
    public static final int[] codeSet165 = {};
    public static final int[] codeSet166 = {};
    public static final int[] codeSet167 = {34038, 41730};
}
