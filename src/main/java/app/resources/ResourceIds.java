/*
 * Holds twenty-nine public int arrays of attribute ids. The static initializer fills each array
 * once, when the class is first initialized, and other code reads them through the fields. The
 * class has no methods. Many values are shared between arrays, and every array lists its values in
 * ascending numeric order.
 */
package app.resources;

/**
 * Arrays of attribute ids used to read styled attributes.
 */
public final class ResourceIds {

    /**
     * These final fields have no initializer here, so the static block must assign each exactly
     * once or the class does not compile.
     */
    public static final int[] attrSetA;
    public static final int[] attrSetB;
    public static final int[] attrSetC;
    public static final int[] attrSetD;
    public static final int[] attrSetE;
    public static final int[] attrSetF;
    public static final int[] attrSetG;
    public static final int[] attrSetH;
    public static final int[] attrSetI;
    public static final int[] attrSetJ;
    /**
     * A single-element array, like attrSetH, attrSetV, attrSetW and attrSetUpper.
     */
    public static final int[] attrSetK;
    public static final int[] attrSetL;
    public static final int[] attrSetM;
    public static final int[] attrSetN;
    public static final int[] attrSetO;
    public static final int[] attrSetP;
    public static final int[] attrSetQ;
    public static final int[] attrSetR;
    public static final int[] attrSetS;
    public static final int[] attrSetT;
    public static final int[] attrSetU;
    public static final int[] attrSetV;
    public static final int[] attrSetW;
    public static final int[] attrSetX;
    public static final int[] attrSetY;
    public static final int[] attrSetZ;
    public static final int[] attrSetUpper;
    /**
     * The longest array in the class, filled below with sixty-seven ids.
     */
    public static final int[] attrSetBig;
    public static final int[] attrSetLast;

    static {
        // Entries in every array here go in ascending order, and an added id should keep that
        // order.
        attrSetA = new int[] {
                2130903607, 2130903608
        };
        // Each id's position is its index in the array, so inserting or removing an id shifts the
        // index of every later entry.
        attrSetB = new int[] {
                16843039, 16843840, 2130903115, 2130903126, 2130903127, 2130903128, 2130903129,
                2130903130, 2130903132, 2130903133, 2130903134, 2130903455, 2130903739, 2130903741, 2130903742,
                2130903745, 2130903821, 2130903824
        };
        // Forty-two ids, the second-longest array. It shares 2130903821 and 2130903824 with
        // attrSetB, attrSetL, attrSetR and attrSetBig.
        attrSetC = new int[] {
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903194,
                2130903195, 2130903198, 2130903199, 2130903201, 2130903202, 2130903203, 2130903205, 2130903206,
                2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903216, 2130903217, 2130903218,
                2130903220, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240,
                2130903383, 2130903467, 2130903479, 2130903483, 2130903803, 2130903821, 2130903824, 2130903831,
                2130903951, 2130903960
        };
        attrSetD = new int[] {
                2130903193, 2130903212, 2130903213, 2130903214, 2130903818, 2130903837, 2130903838
        };
        attrSetE = new int[] {
                2130903230, 2130903233
        };
        attrSetF = new int[] {
                2130903231, 2130903656, 2130903819
        };
        // attrSetH below is a one-element array holding this array's first id.
        attrSetG = new int[] {
                2130903124, 2130903125
        };
        attrSetH = new int[] {
                2130903124
        };
        attrSetI = new int[] {
                2130903522, 2130903614
        };
        attrSetJ = new int[] {
                16843017, 16843264, 2130903452
        };
        attrSetK = new int[] {
                16843296
        };
        // Twenty-one ids, including 2130903302, the one value missing from the run in attrSetX.
        attrSetL = new int[] {
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903115, 2130903116,
                2130903302, 2130903370, 2130903478, 2130903480, 2130903481, 2130903482, 2130903484, 2130903485,
                2130903803, 2130903821, 2130903824, 2130903872, 2130903873
        };
        attrSetM = new int[] {
                2130903192, 2130903818, 2130903838
        };
        // Holds the highest ids in the class, 2130904057 through 2130904059.
        attrSetN = new int[] {
                16843277, 2130903329, 2130903330, 2130903331, 2130903332, 2130903725, 2130903789,
                2130904057, 2130904058, 2130904059
        };
        attrSetO = new int[] {
                16843191, 16843192, 16843193, 16843194, 2130903506, 2130903515, 2130903516,
                2130903523, 2130903524, 2130903528
        };
        // attrSetQ holds the same two ids in the same order, but as a separate array object.
        attrSetP = new int[] {
                2130903167, 2130904030
        };
        // Same contents as attrSetP, yet a distinct array, so writing an element of one leaves the
        // other unchanged.
        attrSetQ = new int[] {
                2130903167, 2130904030
        };
        // Its two ids also appear together in attrSetB, attrSetC, attrSetL and attrSetBig.
        attrSetR = new int[] {
                2130903821, 2130903824
        };
        attrSetS = new int[] {
                16843958, 16844159, 2130903613
        };
        // Differs from attrSetS only in its first id; the last two match.
        attrSetT = new int[] {
                16842804, 16844159, 2130903613
        };
        attrSetU = new int[] {
                2130903719, 2130903877, 2130903986
        };
        attrSetV = new int[] {
                2130903656
        };
        attrSetW = new int[] {
                2130903131
        };
        // Ten ids in one run that skips 2130903302.
        attrSetX = new int[] {
                2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903303, 2130903304,
                2130903305, 2130903306, 2130903307
        };
        attrSetY = new int[] {
                16843039, 2130903077, 2130903090, 2130903112, 2130903115, 2130903116, 2130903370,
                2130903662
        };
        // Sixteen ids; 16842901 and 16842904 also appear in attrSetC.
        attrSetZ = new int[] {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130903440, 2130903449, 2130903921, 2130903955
        };
        attrSetUpper = new int[] {
                2130903953
        };
        // Mostly runs of consecutive values, for example 2130903144 through 2130903154, in
        // ascending order like the others.
        attrSetBig = new int[] {
                16842766, 16842906, 16843039, 16843071, 16843088, 2130903144, 2130903145, 2130903146,
                2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154,
                2130903308, 2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903375, 2130903376,
                2130903377, 2130903378, 2130903379, 2130903380, 2130903385, 2130903386, 2130903387, 2130903388,
                2130903389, 2130903390, 2130903391, 2130903395, 2130903462, 2130903463, 2130903464, 2130903465,
                2130903470, 2130903471, 2130903472, 2130903473, 2130903749, 2130903750, 2130903751, 2130903752,
                2130903753, 2130903762, 2130903763, 2130903764, 2130903775, 2130903776, 2130903777, 2130903821,
                2130903824, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903881, 2130903882,
                2130903883
        };
        // Its last two ids, 2130903381 and 2130903382, sit just past the 2130903375 to 2130903380
        // run in attrSetBig.
        attrSetLast = new int[] {
                16842804, 2130903381, 2130903382
        };
    }
}
