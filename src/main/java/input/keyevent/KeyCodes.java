/*
 * Holds the key values used elsewhere as 64-bit longs, each produced once in the static
 * initializer by KeyEventUtils.toKeyLong from an integer key code, and KeyEventUtils exposes them
 * through getters. Every long field here is built by toKeyLong, so its low 32 bits are zero. Two
 * values are therefore equal exactly when their codes are equal, which is what sameKey relies on.
 */
package input.keyevent;

import app.shared.ClassRegistry;

public abstract class KeyCodes {
    /**
     * Stays a plain int 0, unlike the long fields below, which all come from toKeyLong.
     */
    public static final int unknownKey;
    /**
     * Each long field is written once in the static block and stays fixed afterward.
     */
    public static final long back;
    public static final long ctrl;
    public static final long shift;
    public static final long dpadUp;
    public static final long dpadDown;
    public static final long dpadLeft;
    public static final long dpadRight;
    public static final long dpadCenter;
    public static final long keyA;
    public static final long keyC;
    public static final long keyH;
    public static final long keyV;
    public static final long keyX;
    public static final long keyY;
    public static final long keyZ;
    public static final long tab;
    public static final long space;
    public static final long enter;
    public static final long backspace;
    public static final long forwardDelete;
    public static final long escape;
    public static final long moveHome;
    public static final long moveEnd;
    public static final long insert;
    public static final long cut;
    public static final long copy;
    public static final long paste;
    public static final long backslash;
    public static final long pageUp;
    public static final long pageDown;
    public static final long numpadEnter;

    static {
        // This assignment comes before the first toKeyLong call, which reads this field while the
        // class is still being initialized.
        unknownKey = 0;
        KeyEventUtils.toKeyLong(0);
        KeyEventUtils.toKeyLong(1);
        KeyEventUtils.toKeyLong(2);
        KeyEventUtils.toKeyLong(3);
        // Code 4 placed in the upper half gives 4 * 4294967296 = 17179869184.
        back = KeyEventUtils.toKeyLong(4);
        KeyEventUtils.toKeyLong(259);
        // Codes 260 and 261 give 1116691496960 and 1120986464256, since consecutive codes always
        // differ by 4294967296.
        ctrl = KeyEventUtils.toKeyLong(260);
        shift = KeyEventUtils.toKeyLong(261);
        ClassRegistry.validateValues(262, 263, 280, 281, 282);
        KeyEventUtils.toKeyLong(283);
        KeyEventUtils.toKeyLong(5);
        KeyEventUtils.toKeyLong(6);
        // The five directional values come from the consecutive codes 19 to 23, so dpadUp is
        // 81604378624 and dpadCenter is 98784247808.
        dpadUp = KeyEventUtils.toKeyLong(19);
        dpadDown = KeyEventUtils.toKeyLong(20);
        dpadLeft = KeyEventUtils.toKeyLong(21);
        dpadRight = KeyEventUtils.toKeyLong(22);
        dpadCenter = KeyEventUtils.toKeyLong(23);
        ClassRegistry.validateValues(268, 269, 270, 271, 24);
        ClassRegistry.validateValues(25, 26, 27, 28, 7);
        ClassRegistry.validateValues(8, 9, 10, 11, 12);
        ClassRegistry.validateValues(13, 14, 15, 16, 81);
        KeyEventUtils.toKeyLong(69);
        KeyEventUtils.toKeyLong(17);
        KeyEventUtils.toKeyLong(70);
        KeyEventUtils.toKeyLong(18);
        // Code 29 gives 124554051584, and keyC from 31 sits two steps of 4294967296 higher at
        // 133143986176.
        keyA = KeyEventUtils.toKeyLong(29);
        KeyEventUtils.toKeyLong(30);
        keyC = KeyEventUtils.toKeyLong(31);
        KeyEventUtils.toKeyLong(32);
        KeyEventUtils.toKeyLong(33);
        KeyEventUtils.toKeyLong(34);
        KeyEventUtils.toKeyLong(35);
        keyH = KeyEventUtils.toKeyLong(36);
        ClassRegistry.validateValues(37, 38, 39, 40, 41);
        ClassRegistry.validateValues(42, 43, 44, 45, 46);
        KeyEventUtils.toKeyLong(47);
        KeyEventUtils.toKeyLong(48);
        KeyEventUtils.toKeyLong(49);
        keyV = KeyEventUtils.toKeyLong(50);
        KeyEventUtils.toKeyLong(51);
        keyX = KeyEventUtils.toKeyLong(52);
        keyY = KeyEventUtils.toKeyLong(53);
        keyZ = KeyEventUtils.toKeyLong(54);
        ClassRegistry.validateValues(55, 56, 57, 58, 59);
        KeyEventUtils.toKeyLong(60);
        // tab and space, from codes 61 and 62, give 261993005056 and 266287972352.
        tab = KeyEventUtils.toKeyLong(61);
        space = KeyEventUtils.toKeyLong(62);
        KeyEventUtils.toKeyLong(63);
        KeyEventUtils.toKeyLong(64);
        KeyEventUtils.toKeyLong(65);
        // Code 66 gives 283467841536, and backspace from 67 sits one step higher at 287762808832.
        enter = KeyEventUtils.toKeyLong(66);
        backspace = KeyEventUtils.toKeyLong(67);
        // forwardDelete is set before escape even though its code, 112, is one above escape's 111.
        // The order of assignments does not change any value: they come out as 481036337152 and
        // 476741369856.
        forwardDelete = KeyEventUtils.toKeyLong(112);
        escape = KeyEventUtils.toKeyLong(111);
        ClassRegistry.validateValues(113, 114, 115, 116, 117);
        KeyEventUtils.toKeyLong(118);
        KeyEventUtils.toKeyLong(119);
        KeyEventUtils.toKeyLong(120);
        KeyEventUtils.toKeyLong(121);
        // Codes 122 to 124 give moveHome 523986010112, with moveEnd and insert each one step of
        // 4294967296 above it.
        moveHome = KeyEventUtils.toKeyLong(122);
        moveEnd = KeyEventUtils.toKeyLong(123);
        insert = KeyEventUtils.toKeyLong(124);
        // Codes 277 to 279 give 1189705940992, 1194000908288 and 1198295875584.
        cut = KeyEventUtils.toKeyLong(277);
        copy = KeyEventUtils.toKeyLong(278);
        paste = KeyEventUtils.toKeyLong(279);
        KeyEventUtils.toKeyLong(68);
        KeyEventUtils.toKeyLong(71);
        KeyEventUtils.toKeyLong(72);
        KeyEventUtils.toKeyLong(76);
        backslash = KeyEventUtils.toKeyLong(73);
        ClassRegistry.validateValues(74, 75, 77, 78, 79);
        KeyEventUtils.toKeyLong(80);
        KeyEventUtils.toKeyLong(82);
        KeyEventUtils.toKeyLong(83);
        KeyEventUtils.toKeyLong(84);
        // Codes 92 and 93 give 395136991232 and 399431958528.
        pageUp = KeyEventUtils.toKeyLong(92);
        pageDown = KeyEventUtils.toKeyLong(93);
        ClassRegistry.validateValues(94, 95, 96, 97, 98);
        ClassRegistry.validateValues(99, 100, 101, 102, 103);
        ClassRegistry.validateValues(104, 105, 106, 107, 108);
        ClassRegistry.validateValues(109, 110, 188, 189, 190);
        ClassRegistry.validateValues(191, 192, 193, 194, 195);
        ClassRegistry.validateValues(196, 197, 198, 199, 200);
        ClassRegistry.validateValues(201, 202, 203, 125, 131);
        ClassRegistry.validateValues(132, 133, 134, 135, 136);
        ClassRegistry.validateValues(137, 138, 139, 140, 141);
        ClassRegistry.validateValues(142, 143, 144, 145, 146);
        ClassRegistry.validateValues(147, 148, 149, 150, 151);
        ClassRegistry.validateValues(152, 153, 154, 155, 156);
        KeyEventUtils.toKeyLong(157);
        KeyEventUtils.toKeyLong(158);
        KeyEventUtils.toKeyLong(159);
        // Code 160 gives 687194767360.
        numpadEnter = KeyEventUtils.toKeyLong(160);
        ClassRegistry.validateValues(161, 162, 163, 126, 127);
        ClassRegistry.validateValues(85, 86, 130, 87, 88);
        ClassRegistry.validateValues(89, 90, 128, 222, 129);
        ClassRegistry.validateValues(226, 272, 273, 274, 275);
        ClassRegistry.validateValues(91, 164, 165, 166, 167);
        ClassRegistry.validateValues(168, 169, 170, 171, 172);
        ClassRegistry.validateValues(173, 174, 175, 176, 177);
        ClassRegistry.validateValues(178, 179, 180, 181, 182);
        ClassRegistry.validateValues(183, 184, 185, 186, 187);
        ClassRegistry.validateValues(204, 205, 206, 207, 208);
        ClassRegistry.validateValues(209, 210, 211, 212, 213);
        ClassRegistry.validateValues(214, 215, 216, 217, 218);
        ClassRegistry.validateValues(219, 220, 221, 223, 224);
        ClassRegistry.validateValues(276, 225, 229, 230, 231);
        ClassRegistry.validateValues(232, 233, 234, 235, 236);
        ClassRegistry.validateValues(237, 238, 239, 240, 241);
        ClassRegistry.validateValues(242, 243, 244, 245, 246);
        ClassRegistry.validateValues(247, 248, 249, 250, 251);
        ClassRegistry.validateValues(252, 253, 254, 255, 256);
        ClassRegistry.validateValues(257, 258, 264, 265, 266);
        ClassRegistry.validateValues(267, 284, 285, 286, 287);
        KeyEventUtils.toKeyLong(288);
    }

    /**
     * Compares two key values by plain equality. Because toKeyLong fixes the low half at zero,
     * 17179869184 matches only another value built from code 4.
     */
    public static final boolean sameKey(long older, long newer) {
        return older == newer;
    }
}
