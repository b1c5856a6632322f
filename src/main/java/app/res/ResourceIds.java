/*
 * Defines named integer identifiers as public static final int constants in three nested classes:
 * StringIds, LayoutIds and MiscIds. The file has no methods and no mutable state. Each value is a
 * compile-time constant, so the Java compiler copies it into every class that reads it. A changed
 * number therefore only reaches that code once it is recompiled, and each constant can serve as a
 * switch case label. The three nested classes use ranges that do not overlap: StringIds runs from
 * 2131165184 to 2131165943, LayoutIds from 2131427783 to 2131427786, and MiscIds holds 2131624028
 * and 2131624206. In StringIds the lines are ordered by name, while the numbers run suffix column
 * by suffix column, so neighbouring lines are usually not neighbouring numbers.
 */
package app.res;

/** Resource identifiers assigned by the resource compiler, grouped by resource type. */
public final class ResourceIds {
    /**
     * Holds 660 constants. 52 are named res plus one letter and take the values 2131165184 to
     * 2131165240. The other 608 are named res plus a letter plus a suffix from 0 to 9, a or b, and
     * take the values 2131165241 to 2131165943. Lowercase letters and A through J have all twelve
     * suffixes; K through Z lack the b suffix. Each suffix column starts just after the previous
     * column ends, in the order 0 to 9, then a, then b.
     */
    public static final class StringIds {
        /**
         * Lowest value in StringIds, 2131165184. The single-letter run ascends line by line from a
         * to z and on through A to Z, ending at resZ.
         */
        public static final int resa = 2131165184;
        /**
         * Here the single-letter run skips a number: resa is 2131165184 and resb is 2131165186. No
         * constant in this file holds 2131165185, so adding 1 to one identifier does not reliably
         * give the next one.
         */
        public static final int resb = 2131165186;
        public static final int resc = 2131165187;
        public static final int resd = 2131165188;
        public static final int rese = 2131165189;
        public static final int resf = 2131165190;
        public static final int resg = 2131165191;
        public static final int resh = 2131165192;
        public static final int resi = 2131165193;
        public static final int resj = 2131165194;
        public static final int resk = 2131165195;
        /**
         * Another skip: resk is 2131165195 and resl is 2131165197, and 2131165196 is held by no
         * constant here.
         */
        public static final int resl = 2131165197;
        public static final int resm = 2131165198;
        public static final int resn = 2131165199;
        public static final int reso = 2131165200;
        public static final int resp = 2131165201;
        public static final int resq = 2131165202;
        public static final int resr = 2131165203;
        public static final int ress = 2131165204;
        public static final int rest = 2131165205;
        public static final int resu = 2131165206;
        public static final int resv = 2131165207;
        /**
         * Skips 2131165208, which lies between resv at 2131165207 and this value, 2131165209.
         */
        public static final int resw = 2131165209;
        public static final int resx = 2131165210;
        public static final int resy = 2131165211;
        public static final int resz = 2131165212;
        public static final int resA = 2131165213;
        public static final int resB = 2131165214;
        public static final int resC = 2131165215;
        public static final int resD = 2131165216;
        public static final int resE = 2131165217;
        public static final int resF = 2131165218;
        public static final int resG = 2131165219;
        /**
         * Skips 2131165220, which lies between resG at 2131165219 and this value, 2131165221.
         */
        public static final int resH = 2131165221;
        public static final int resI = 2131165222;
        public static final int resJ = 2131165223;
        public static final int resK = 2131165224;
        public static final int resL = 2131165225;
        public static final int resM = 2131165226;
        public static final int resN = 2131165227;
        public static final int resO = 2131165228;
        public static final int resP = 2131165229;
        public static final int resQ = 2131165230;
        public static final int resR = 2131165231;
        /**
         * Skips 2131165232, which lies between resR at 2131165231 and this value, 2131165233.
         */
        public static final int resS = 2131165233;
        public static final int resT = 2131165234;
        public static final int resU = 2131165235;
        public static final int resV = 2131165236;
        public static final int resW = 2131165237;
        public static final int resX = 2131165238;
        public static final int resY = 2131165239;
        /**
         * Highest single-letter value, 2131165240. The next number, 2131165241, belongs to resa0
         * on the following line, so the suffixed names begin exactly where this run ends.
         */
        public static final int resZ = 2131165240;
        /**
         * Starts the column of names ending in 0. The column rises from 2131165241 here to resZ0
         * at 2131165297. Its members sit twelve lines apart through resJ0 and eleven lines apart
         * from resK0 on, because each letter group lists its whole suffix set before the next
         * letter begins.
         */
        public static final int resa0 = 2131165241;
        /**
         * Starts the column ending in 1 at 2131165298, one above resZ0 at 2131165297. The numeric
         * neighbour of resZ0 is therefore this constant, not anything next to it in the file. The
         * column ends at resZ1, 2131165355.
         */
        public static final int resa1 = 2131165298;
        /**
         * Starts the column ending in 2 at 2131165356, right after resZ1. The column ends at
         * resZ2, 2131165411.
         */
        public static final int resa2 = 2131165356;
        /**
         * Starts the column ending in 3 at 2131165412 and ends at resZ3, 2131165469.
         */
        public static final int resa3 = 2131165412;
        /**
         * Starts the column ending in 4 at 2131165470 and ends at resZ4, 2131165526.
         */
        public static final int resa4 = 2131165470;
        /**
         * Starts the column ending in 5 at 2131165527 and ends at resZ5, 2131165583.
         */
        public static final int resa5 = 2131165527;
        /**
         * Starts the column ending in 6 at 2131165584 and ends at resZ6, 2131165640.
         */
        public static final int resa6 = 2131165584;
        /**
         * Starts the column ending in 7 at 2131165641 and ends at resZ7, 2131165698.
         */
        public static final int resa7 = 2131165641;
        /**
         * Starts the column ending in 8 at 2131165699 and ends at resZ8, 2131165754.
         */
        public static final int resa8 = 2131165699;
        /**
         * Starts the column ending in 9 at 2131165755. The column ends at resZ9, 2131165826, so
         * its 52 members spread over 72 numbers.
         */
        public static final int resa9 = 2131165755;
        /**
         * Starts the column ending in a at 2131165828. No constant here holds 2131165827, which
         * lies between resZ9 and this value. The column steps by two here: resba is 2131165830 and
         * resca is 2131165832.
         */
        public static final int resaa = 2131165828;
        /**
         * Starts the column ending in b at 2131165908, one above resZa at 2131165907. This column
         * has no gaps: its 36 members, resab through resJb, take every number from 2131165908 to
         * 2131165943.
         */
        public static final int resab = 2131165908;
        /**
         * Example of the column order: resb0 is 2131165242, one above resa0, while resb itself at
         * 2131165186 belongs to the earlier single-letter run.
         */
        public static final int resb0 = 2131165242;
        public static final int resb1 = 2131165299;
        public static final int resb2 = 2131165357;
        public static final int resb3 = 2131165413;
        public static final int resb4 = 2131165471;
        public static final int resb5 = 2131165528;
        public static final int resb6 = 2131165585;
        public static final int resb7 = 2131165642;
        public static final int resb8 = 2131165700;
        public static final int resb9 = 2131165757;
        public static final int resba = 2131165830;
        public static final int resbb = 2131165909;
        public static final int resc0 = 2131165243;
        public static final int resc1 = 2131165300;
        public static final int resc2 = 2131165358;
        public static final int resc3 = 2131165415;
        public static final int resc4 = 2131165472;
        public static final int resc5 = 2131165529;
        public static final int resc6 = 2131165587;
        public static final int resc7 = 2131165643;
        public static final int resc8 = 2131165701;
        public static final int resc9 = 2131165758;
        public static final int resca = 2131165832;
        public static final int rescb = 2131165910;
        public static final int resd0 = 2131165245;
        public static final int resd1 = 2131165301;
        public static final int resd2 = 2131165359;
        public static final int resd3 = 2131165416;
        public static final int resd4 = 2131165473;
        public static final int resd5 = 2131165530;
        public static final int resd6 = 2131165588;
        public static final int resd7 = 2131165644;
        public static final int resd8 = 2131165702;
        public static final int resd9 = 2131165759;
        public static final int resda = 2131165834;
        public static final int resdb = 2131165911;
        public static final int rese0 = 2131165246;
        public static final int rese1 = 2131165302;
        public static final int rese2 = 2131165360;
        public static final int rese3 = 2131165417;
        public static final int rese4 = 2131165474;
        public static final int rese5 = 2131165531;
        public static final int rese6 = 2131165589;
        public static final int rese7 = 2131165645;
        public static final int rese8 = 2131165703;
        public static final int rese9 = 2131165760;
        public static final int resea = 2131165836;
        public static final int reseb = 2131165912;
        public static final int resf0 = 2131165247;
        public static final int resf1 = 2131165303;
        public static final int resf2 = 2131165361;
        public static final int resf3 = 2131165418;
        public static final int resf4 = 2131165475;
        public static final int resf5 = 2131165532;
        public static final int resf6 = 2131165590;
        public static final int resf7 = 2131165647;
        public static final int resf8 = 2131165704;
        public static final int resf9 = 2131165761;
        public static final int resfa = 2131165838;
        public static final int resfb = 2131165913;
        public static final int resg0 = 2131165248;
        public static final int resg1 = 2131165305;
        public static final int resg2 = 2131165362;
        public static final int resg3 = 2131165419;
        public static final int resg4 = 2131165477;
        public static final int resg5 = 2131165533;
        public static final int resg6 = 2131165591;
        public static final int resg7 = 2131165648;
        public static final int resg8 = 2131165705;
        public static final int resg9 = 2131165762;
        public static final int resga = 2131165840;
        public static final int resgb = 2131165914;
        public static final int resh0 = 2131165249;
        public static final int resh1 = 2131165307;
        public static final int resh2 = 2131165363;
        public static final int resh3 = 2131165420;
        public static final int resh4 = 2131165478;
        public static final int resh5 = 2131165534;
        public static final int resh6 = 2131165592;
        public static final int resh7 = 2131165649;
        public static final int resh8 = 2131165706;
        public static final int resh9 = 2131165763;
        public static final int resha = 2131165842;
        public static final int reshb = 2131165915;
        public static final int resi0 = 2131165250;
        public static final int resi1 = 2131165308;
        public static final int resi2 = 2131165364;
        public static final int resi3 = 2131165421;
        public static final int resi4 = 2131165479;
        public static final int resi5 = 2131165535;
        public static final int resi6 = 2131165593;
        public static final int resi7 = 2131165650;
        public static final int resi8 = 2131165707;
        public static final int resi9 = 2131165764;
        public static final int resia = 2131165844;
        public static final int resib = 2131165916;
        public static final int resj0 = 2131165251;
        public static final int resj1 = 2131165309;
        public static final int resj2 = 2131165365;
        public static final int resj3 = 2131165422;
        public static final int resj4 = 2131165480;
        public static final int resj5 = 2131165537;
        public static final int resj6 = 2131165594;
        public static final int resj7 = 2131165651;
        public static final int resj8 = 2131165709;
        public static final int resj9 = 2131165765;
        public static final int resja = 2131165846;
        public static final int resjb = 2131165917;
        public static final int resk0 = 2131165252;
        public static final int resk1 = 2131165310;
        public static final int resk2 = 2131165367;
        public static final int resk3 = 2131165423;
        public static final int resk4 = 2131165481;
        public static final int resk5 = 2131165538;
        public static final int resk6 = 2131165595;
        public static final int resk7 = 2131165652;
        public static final int resk8 = 2131165710;
        public static final int resk9 = 2131165766;
        public static final int reska = 2131165848;
        public static final int reskb = 2131165918;
        public static final int resl0 = 2131165253;
        public static final int resl1 = 2131165311;
        public static final int resl2 = 2131165368;
        public static final int resl3 = 2131165424;
        public static final int resl4 = 2131165482;
        public static final int resl5 = 2131165539;
        public static final int resl6 = 2131165596;
        public static final int resl7 = 2131165653;
        public static final int resl8 = 2131165711;
        public static final int resl9 = 2131165767;
        public static final int resla = 2131165850;
        public static final int reslb = 2131165919;
        public static final int resm0 = 2131165254;
        public static final int resm1 = 2131165312;
        public static final int resm2 = 2131165369;
        public static final int resm3 = 2131165425;
        public static final int resm4 = 2131165483;
        public static final int resm5 = 2131165540;
        public static final int resm6 = 2131165597;
        public static final int resm7 = 2131165654;
        public static final int resm8 = 2131165712;
        public static final int resm9 = 2131165769;
        public static final int resma = 2131165852;
        public static final int resmb = 2131165920;
        public static final int resn0 = 2131165255;
        public static final int resn1 = 2131165313;
        public static final int resn2 = 2131165370;
        public static final int resn3 = 2131165427;
        public static final int resn4 = 2131165484;
        public static final int resn5 = 2131165541;
        public static final int resn6 = 2131165599;
        public static final int resn7 = 2131165655;
        public static final int resn8 = 2131165713;
        public static final int resn9 = 2131165770;
        public static final int resna = 2131165854;
        public static final int resnb = 2131165921;
        /**
         * The column ending in 0 skips 2131165256, which lies between resn0 at 2131165255 and this
         * value, 2131165257.
         */
        public static final int reso0 = 2131165257;
        public static final int reso1 = 2131165314;
        public static final int reso2 = 2131165371;
        public static final int reso3 = 2131165429;
        public static final int reso4 = 2131165485;
        public static final int reso5 = 2131165542;
        public static final int reso6 = 2131165600;
        public static final int reso7 = 2131165656;
        public static final int reso8 = 2131165714;
        public static final int reso9 = 2131165771;
        public static final int resoa = 2131165856;
        public static final int resob = 2131165922;
        public static final int resp0 = 2131165258;
        public static final int resp1 = 2131165315;
        public static final int resp2 = 2131165372;
        public static final int resp3 = 2131165430;
        public static final int resp4 = 2131165486;
        public static final int resp5 = 2131165543;
        public static final int resp6 = 2131165601;
        public static final int resp7 = 2131165657;
        public static final int resp8 = 2131165715;
        public static final int resp9 = 2131165772;
        public static final int respa = 2131165858;
        public static final int respb = 2131165923;
        public static final int resq0 = 2131165259;
        public static final int resq1 = 2131165316;
        public static final int resq2 = 2131165373;
        public static final int resq3 = 2131165431;
        public static final int resq4 = 2131165487;
        public static final int resq5 = 2131165544;
        public static final int resq6 = 2131165602;
        public static final int resq7 = 2131165659;
        public static final int resq8 = 2131165716;
        public static final int resq9 = 2131165773;
        public static final int resqa = 2131165860;
        public static final int resqb = 2131165924;
        public static final int resr0 = 2131165260;
        public static final int resr1 = 2131165317;
        public static final int resr2 = 2131165374;
        public static final int resr3 = 2131165432;
        public static final int resr4 = 2131165489;
        public static final int resr5 = 2131165545;
        public static final int resr6 = 2131165603;
        public static final int resr7 = 2131165660;
        public static final int resr8 = 2131165717;
        public static final int resr9 = 2131165774;
        public static final int resra = 2131165862;
        public static final int resrb = 2131165925;
        public static final int ress0 = 2131165261;
        /**
         * The column ending in 1 skips 2131165318, which lies between resr1 at 2131165317 and this
         * value, 2131165319.
         */
        public static final int ress1 = 2131165319;
        public static final int ress2 = 2131165375;
        public static final int ress3 = 2131165433;
        public static final int ress4 = 2131165490;
        public static final int ress5 = 2131165546;
        public static final int ress6 = 2131165604;
        public static final int ress7 = 2131165661;
        public static final int ress8 = 2131165718;
        public static final int ress9 = 2131165775;
        public static final int ressa = 2131165864;
        public static final int ressb = 2131165926;
        public static final int rest0 = 2131165262;
        public static final int rest1 = 2131165320;
        public static final int rest2 = 2131165376;
        public static final int rest3 = 2131165434;
        public static final int rest4 = 2131165491;
        public static final int rest5 = 2131165547;
        public static final int rest6 = 2131165605;
        public static final int rest7 = 2131165662;
        public static final int rest8 = 2131165719;
        public static final int rest9 = 2131165776;
        public static final int resta = 2131165866;
        public static final int restb = 2131165927;
        public static final int resu0 = 2131165263;
        public static final int resu1 = 2131165321;
        public static final int resu2 = 2131165377;
        public static final int resu3 = 2131165435;
        public static final int resu4 = 2131165492;
        public static final int resu5 = 2131165549;
        public static final int resu6 = 2131165606;
        public static final int resu7 = 2131165663;
        public static final int resu8 = 2131165721;
        public static final int resu9 = 2131165777;
        public static final int resua = 2131165868;
        public static final int resub = 2131165928;
        public static final int resv0 = 2131165264;
        public static final int resv1 = 2131165322;
        public static final int resv2 = 2131165379;
        public static final int resv3 = 2131165436;
        public static final int resv4 = 2131165493;
        public static final int resv5 = 2131165551;
        public static final int resv6 = 2131165607;
        public static final int resv7 = 2131165664;
        public static final int resv8 = 2131165722;
        public static final int resv9 = 2131165778;
        public static final int resva = 2131165870;
        public static final int resvb = 2131165929;
        public static final int resw0 = 2131165265;
        public static final int resw1 = 2131165323;
        public static final int resw2 = 2131165380;
        public static final int resw3 = 2131165437;
        public static final int resw4 = 2131165494;
        public static final int resw5 = 2131165552;
        public static final int resw6 = 2131165608;
        public static final int resw7 = 2131165665;
        public static final int resw8 = 2131165723;
        public static final int resw9 = 2131165779;
        public static final int reswa = 2131165872;
        public static final int reswb = 2131165930;
        public static final int resx0 = 2131165266;
        public static final int resx1 = 2131165324;
        public static final int resx2 = 2131165381;
        public static final int resx3 = 2131165438;
        public static final int resx4 = 2131165495;
        public static final int resx5 = 2131165553;
        public static final int resx6 = 2131165609;
        public static final int resx7 = 2131165666;
        public static final int resx8 = 2131165724;
        public static final int resx9 = 2131165781;
        public static final int resxa = 2131165874;
        public static final int resxb = 2131165931;
        public static final int resy0 = 2131165267;
        public static final int resy1 = 2131165325;
        public static final int resy2 = 2131165382;
        public static final int resy3 = 2131165439;
        public static final int resy4 = 2131165496;
        public static final int resy5 = 2131165554;
        public static final int resy6 = 2131165611;
        public static final int resy7 = 2131165667;
        public static final int resy8 = 2131165725;
        public static final int resy9 = 2131165782;
        public static final int resya = 2131165876;
        public static final int resyb = 2131165932;
        public static final int resz0 = 2131165269;
        public static final int resz1 = 2131165326;
        public static final int resz2 = 2131165383;
        public static final int resz3 = 2131165441;
        public static final int resz4 = 2131165497;
        public static final int resz5 = 2131165555;
        public static final int resz6 = 2131165612;
        public static final int resz7 = 2131165668;
        public static final int resz8 = 2131165726;
        public static final int resz9 = 2131165783;
        public static final int resza = 2131165878;
        public static final int reszb = 2131165933;
        /**
         * The column ending in a is still stepping by two here: resza is 2131165878 and this value
         * is 2131165880.
         */
        public static final int resA0 = 2131165270;
        public static final int resA1 = 2131165327;
        public static final int resA2 = 2131165384;
        public static final int resA3 = 2131165442;
        public static final int resA4 = 2131165498;
        public static final int resA5 = 2131165556;
        public static final int resA6 = 2131165613;
        public static final int resA7 = 2131165669;
        public static final int resA8 = 2131165727;
        public static final int resA9 = 2131165784;
        public static final int resAa = 2131165880;
        public static final int resAb = 2131165934;
        public static final int resB0 = 2131165271;
        public static final int resB1 = 2131165328;
        public static final int resB2 = 2131165385;
        public static final int resB3 = 2131165443;
        public static final int resB4 = 2131165499;
        public static final int resB5 = 2131165557;
        public static final int resB6 = 2131165614;
        public static final int resB7 = 2131165671;
        public static final int resB8 = 2131165728;
        public static final int resB9 = 2131165785;
        public static final int resBa = 2131165882;
        public static final int resBb = 2131165935;
        public static final int resC0 = 2131165272;
        public static final int resC1 = 2131165329;
        public static final int resC2 = 2131165386;
        public static final int resC3 = 2131165444;
        public static final int resC4 = 2131165501;
        public static final int resC5 = 2131165558;
        public static final int resC6 = 2131165615;
        public static final int resC7 = 2131165673;
        public static final int resC8 = 2131165729;
        public static final int resC9 = 2131165786;
        /**
         * Last step of two in the column ending in a: resBa is 2131165882 and this value is
         * 2131165884.
         */
        public static final int resCa = 2131165884;
        public static final int resCb = 2131165936;
        public static final int resD0 = 2131165273;
        public static final int resD1 = 2131165331;
        public static final int resD2 = 2131165387;
        public static final int resD3 = 2131165445;
        public static final int resD4 = 2131165502;
        public static final int resD5 = 2131165559;
        public static final int resD6 = 2131165616;
        public static final int resD7 = 2131165674;
        public static final int resD8 = 2131165730;
        public static final int resD9 = 2131165787;
        /**
         * From this value, 2131165885, the column ending in a steps by one through resZa at
         * 2131165907.
         */
        public static final int resDa = 2131165885;
        public static final int resDb = 2131165937;
        public static final int resE0 = 2131165274;
        public static final int resE1 = 2131165332;
        public static final int resE2 = 2131165388;
        public static final int resE3 = 2131165446;
        public static final int resE4 = 2131165503;
        public static final int resE5 = 2131165560;
        public static final int resE6 = 2131165617;
        public static final int resE7 = 2131165675;
        public static final int resE8 = 2131165731;
        public static final int resE9 = 2131165788;
        public static final int resEa = 2131165886;
        public static final int resEb = 2131165938;
        public static final int resF0 = 2131165275;
        public static final int resF1 = 2131165333;
        public static final int resF2 = 2131165389;
        public static final int resF3 = 2131165447;
        public static final int resF4 = 2131165504;
        public static final int resF5 = 2131165561;
        public static final int resF6 = 2131165618;
        public static final int resF7 = 2131165676;
        public static final int resF8 = 2131165733;
        public static final int resF9 = 2131165789;
        public static final int resFa = 2131165887;
        public static final int resFb = 2131165939;
        public static final int resG0 = 2131165276;
        public static final int resG1 = 2131165334;
        public static final int resG2 = 2131165391;
        public static final int resG3 = 2131165448;
        public static final int resG4 = 2131165505;
        public static final int resG5 = 2131165563;
        public static final int resG6 = 2131165619;
        public static final int resG7 = 2131165677;
        public static final int resG8 = 2131165734;
        public static final int resG9 = 2131165790;
        public static final int resGa = 2131165888;
        public static final int resGb = 2131165940;
        public static final int resH0 = 2131165277;
        public static final int resH1 = 2131165335;
        public static final int resH2 = 2131165392;
        public static final int resH3 = 2131165449;
        public static final int resH4 = 2131165506;
        public static final int resH5 = 2131165564;
        public static final int resH6 = 2131165620;
        public static final int resH7 = 2131165678;
        public static final int resH8 = 2131165735;
        public static final int resH9 = 2131165791;
        public static final int resHa = 2131165889;
        public static final int resHb = 2131165941;
        public static final int resI0 = 2131165278;
        public static final int resI1 = 2131165336;
        public static final int resI2 = 2131165393;
        public static final int resI3 = 2131165450;
        public static final int resI4 = 2131165507;
        public static final int resI5 = 2131165565;
        public static final int resI6 = 2131165621;
        public static final int resI7 = 2131165679;
        public static final int resI8 = 2131165736;
        public static final int resI9 = 2131165793;
        public static final int resIa = 2131165890;
        public static final int resIb = 2131165942;
        public static final int resJ0 = 2131165279;
        public static final int resJ1 = 2131165337;
        public static final int resJ2 = 2131165394;
        public static final int resJ3 = 2131165451;
        public static final int resJ4 = 2131165508;
        public static final int resJ5 = 2131165566;
        public static final int resJ6 = 2131165623;
        public static final int resJ7 = 2131165680;
        public static final int resJ8 = 2131165737;
        public static final int resJ9 = 2131165795;
        public static final int resJa = 2131165891;
        /**
         * Highest value in StringIds, 2131165943. It closes the column ending in b, even though
         * further lines follow.
         */
        public static final int resJb = 2131165943;
        /**
         * Starting here, groups K through Z have eleven lines because no b-suffixed constant
         * exists for these letters. A name such as resKb does not compile.
         */
        public static final int resK0 = 2131165281;
        public static final int resK1 = 2131165338;
        public static final int resK2 = 2131165395;
        public static final int resK3 = 2131165453;
        public static final int resK4 = 2131165509;
        public static final int resK5 = 2131165567;
        public static final int resK6 = 2131165624;
        public static final int resK7 = 2131165681;
        public static final int resK8 = 2131165738;
        public static final int resK9 = 2131165796;
        public static final int resKa = 2131165892;
        public static final int resL0 = 2131165282;
        public static final int resL1 = 2131165339;
        public static final int resL2 = 2131165396;
        public static final int resL3 = 2131165454;
        public static final int resL4 = 2131165510;
        public static final int resL5 = 2131165568;
        public static final int resL6 = 2131165625;
        public static final int resL7 = 2131165682;
        public static final int resL8 = 2131165739;
        public static final int resL9 = 2131165798;
        public static final int resLa = 2131165893;
        public static final int resM0 = 2131165283;
        public static final int resM1 = 2131165340;
        public static final int resM2 = 2131165397;
        public static final int resM3 = 2131165455;
        public static final int resM4 = 2131165511;
        public static final int resM5 = 2131165569;
        public static final int resM6 = 2131165626;
        public static final int resM7 = 2131165683;
        public static final int resM8 = 2131165740;
        public static final int resM9 = 2131165800;
        public static final int resMa = 2131165894;
        public static final int resN0 = 2131165284;
        public static final int resN1 = 2131165341;
        public static final int resN2 = 2131165398;
        public static final int resN3 = 2131165456;
        public static final int resN4 = 2131165513;
        public static final int resN5 = 2131165570;
        public static final int resN6 = 2131165627;
        public static final int resN7 = 2131165685;
        public static final int resN8 = 2131165741;
        public static final int resN9 = 2131165802;
        public static final int resNa = 2131165895;
        public static final int resO0 = 2131165285;
        public static final int resO1 = 2131165343;
        public static final int resO2 = 2131165399;
        public static final int resO3 = 2131165457;
        public static final int resO4 = 2131165514;
        public static final int resO5 = 2131165571;
        public static final int resO6 = 2131165628;
        public static final int resO7 = 2131165686;
        public static final int resO8 = 2131165742;
        public static final int resO9 = 2131165804;
        public static final int resOa = 2131165896;
        public static final int resP0 = 2131165286;
        public static final int resP1 = 2131165344;
        public static final int resP2 = 2131165400;
        public static final int resP3 = 2131165458;
        public static final int resP4 = 2131165515;
        public static final int resP5 = 2131165572;
        public static final int resP6 = 2131165629;
        public static final int resP7 = 2131165687;
        public static final int resP8 = 2131165743;
        public static final int resP9 = 2131165806;
        public static final int resPa = 2131165897;
        public static final int resQ0 = 2131165287;
        public static final int resQ1 = 2131165345;
        public static final int resQ2 = 2131165401;
        public static final int resQ3 = 2131165459;
        public static final int resQ4 = 2131165516;
        public static final int resQ5 = 2131165573;
        public static final int resQ6 = 2131165630;
        public static final int resQ7 = 2131165688;
        public static final int resQ8 = 2131165745;
        public static final int resQ9 = 2131165808;
        public static final int resQa = 2131165898;
        public static final int resR0 = 2131165288;
        public static final int resR1 = 2131165346;
        public static final int resR2 = 2131165403;
        public static final int resR3 = 2131165460;
        public static final int resR4 = 2131165517;
        public static final int resR5 = 2131165575;
        public static final int resR6 = 2131165631;
        public static final int resR7 = 2131165689;
        public static final int resR8 = 2131165746;
        public static final int resR9 = 2131165810;
        public static final int resRa = 2131165899;
        public static final int resS0 = 2131165289;
        public static final int resS1 = 2131165347;
        public static final int resS2 = 2131165404;
        public static final int resS3 = 2131165461;
        public static final int resS4 = 2131165518;
        public static final int resS5 = 2131165576;
        public static final int resS6 = 2131165632;
        public static final int resS7 = 2131165690;
        public static final int resS8 = 2131165747;
        public static final int resS9 = 2131165812;
        public static final int resSa = 2131165900;
        public static final int resT0 = 2131165290;
        public static final int resT1 = 2131165348;
        public static final int resT2 = 2131165405;
        public static final int resT3 = 2131165462;
        public static final int resT4 = 2131165519;
        public static final int resT5 = 2131165577;
        public static final int resT6 = 2131165633;
        public static final int resT7 = 2131165691;
        public static final int resT8 = 2131165748;
        public static final int resT9 = 2131165814;
        public static final int resTa = 2131165901;
        public static final int resU0 = 2131165291;
        public static final int resU1 = 2131165349;
        public static final int resU2 = 2131165406;
        public static final int resU3 = 2131165463;
        public static final int resU4 = 2131165520;
        public static final int resU5 = 2131165578;
        public static final int resU6 = 2131165635;
        public static final int resU7 = 2131165692;
        public static final int resU8 = 2131165749;
        public static final int resU9 = 2131165816;
        public static final int resUa = 2131165902;
        public static final int resV0 = 2131165293;
        public static final int resV1 = 2131165350;
        public static final int resV2 = 2131165407;
        public static final int resV3 = 2131165465;
        public static final int resV4 = 2131165521;
        public static final int resV5 = 2131165579;
        public static final int resV6 = 2131165636;
        public static final int resV7 = 2131165693;
        public static final int resV8 = 2131165750;
        public static final int resV9 = 2131165818;
        public static final int resVa = 2131165903;
        public static final int resW0 = 2131165294;
        public static final int resW1 = 2131165351;
        public static final int resW2 = 2131165408;
        public static final int resW3 = 2131165466;
        public static final int resW4 = 2131165522;
        public static final int resW5 = 2131165580;
        public static final int resW6 = 2131165637;
        public static final int resW7 = 2131165694;
        public static final int resW8 = 2131165751;
        public static final int resW9 = 2131165820;
        public static final int resWa = 2131165904;
        public static final int resX0 = 2131165295;
        public static final int resX1 = 2131165352;
        public static final int resX2 = 2131165409;
        public static final int resX3 = 2131165467;
        public static final int resX4 = 2131165523;
        public static final int resX5 = 2131165581;
        public static final int resX6 = 2131165638;
        public static final int resX7 = 2131165695;
        public static final int resX8 = 2131165752;
        public static final int resX9 = 2131165822;
        public static final int resXa = 2131165905;
        public static final int resY0 = 2131165296;
        public static final int resY1 = 2131165353;
        public static final int resY2 = 2131165410;
        public static final int resY3 = 2131165468;
        public static final int resY4 = 2131165525;
        public static final int resY5 = 2131165582;
        public static final int resY6 = 2131165639;
        public static final int resY7 = 2131165697;
        public static final int resY8 = 2131165753;
        public static final int resY9 = 2131165824;
        public static final int resYa = 2131165906;
        public static final int resZ0 = 2131165297;
        public static final int resZ1 = 2131165355;
        public static final int resZ2 = 2131165411;
        public static final int resZ3 = 2131165469;
        public static final int resZ4 = 2131165526;
        public static final int resZ5 = 2131165583;
        public static final int resZ6 = 2131165640;
        public static final int resZ7 = 2131165698;
        public static final int resZ8 = 2131165754;
        public static final int resZ9 = 2131165826;
        /**
         * Last line of StringIds but not its highest value. This value, 2131165907, closes the
         * column ending in a, and the column ending in b continues from resab at 2131165908.
         */
        public static final int resZa = 2131165907;
    }

    /**
     * Holds four constants whose values run in declaration order without gaps, from 2131427783 to
     * 2131427786, so here resb equals resa plus 1. They share the simple names resa to resd with
     * StringIds, so code must qualify them by nested class. Importing both classes' members on
     * demand and then using a simple name such as resa is a compile error.
     */
    public static final class LayoutIds {
        /**
         * At 2131427783 this lies above every StringIds value, whose highest is 2131165943. A
         * number alone is enough to tell which of these nested classes it came from.
         */
        public static final int resa = 2131427783;
        public static final int resb = 2131427784;
        public static final int resc = 2131427785;
        public static final int resd = 2131427786;
    }

    /**
     * Holds two constants whose values are not adjacent: 2131624028 and 2131624206, which are 178
     * apart. Both lie above every LayoutIds value.
     */
    public static final class MiscIds {
        /**
         * Shares its simple name with resa in StringIds and LayoutIds, but holds a different
         * number, 2131624028.
         */
        public static final int resa = 2131624028;
        /**
         * The highest value in the file, 2131624206. Like the others it is a constant that the
         * compiler copies into code that reads it.
         */
        public static final int resb = 2131624206;
    }
}
