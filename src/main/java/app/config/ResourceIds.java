/*
 * Holds fixed int identifiers, grouped by kind into nested classes (arrays, attributes, colors,
 * dimensions, drawables, layouts, a mipmap, integers, strings, styles, themes and views), plus one
 * int array with index constants into it. Nothing here computes anything, and callers read the
 * fields directly. Each int field is a compile-time constant, so its value is copied into a
 * calling class when that class compiles. A changed value therefore reaches callers only after
 * they are recompiled. Each kind keeps to its own numeric range, and no value of one kind falls
 * inside another kind's range, except where StyleableIds repeats the AttrIds values.
 */
package app.config;

/**
 * This class and its nested classes hold only static fields and declare no behaviour. Find an
 * identifier by its group and name; its numeric value tells you nothing.
 */
public final class ResourceIds {
  public static final class ArrayIds {
    public static final int ARRAY_1 = 2130903044;

    public static final int ARRAY_2 = 2130903045;
  }

  /**
   * The six values rise with the name number and appear again, in the same order, as the elements
   * of StyleableIds.STYLEABLE_ARRAY. If one value changes here, the matching element there must
   * change with it, or the two stop lining up.
   */
  public static final class AttrIds {
    public static final int ATTR_1 = 2130968926;

    public static final int ATTR_2 = 2130969583;

    public static final int ATTR_3 = 2130969584;

    public static final int ATTR_4 = 2130969585;

    public static final int ATTR_5 = 2130969586;

    public static final int ATTR_6 = 2130969592;
  }

  /**
   * Values rise with the name number, from COLOR_1 = 2131099676 to COLOR_21 = 2131100306, but they
   * are not consecutive. You cannot get one identifier by adding one to its neighbour, so look
   * each up by name.
   */
  public static final class ColorIds {
    public static final int COLOR_1 = 2131099676;

    public static final int COLOR_2 = 2131099679;

    public static final int COLOR_3 = 2131099685;

    public static final int COLOR_4 = 2131099733;

    public static final int COLOR_5 = 2131099772;

    public static final int COLOR_6 = 2131099777;

    public static final int COLOR_7 = 2131100103;

    public static final int COLOR_8 = 2131100273;

    public static final int COLOR_9 = 2131100274;

    public static final int COLOR_10 = 2131100275;

    public static final int COLOR_11 = 2131100277;

    public static final int COLOR_12 = 2131100285;

    public static final int COLOR_13 = 2131100286;

    public static final int COLOR_14 = 2131100287;

    public static final int COLOR_15 = 2131100288;

    public static final int COLOR_16 = 2131100295;

    public static final int COLOR_17 = 2131100297;

    public static final int COLOR_18 = 2131100298;

    public static final int COLOR_19 = 2131100302;

    public static final int COLOR_20 = 2131100303;

    public static final int COLOR_21 = 2131100306;
  }

  /**
   * Values rise with the name number in separate runs. DIMEN_1 and DIMEN_2 are adjacent
   * (2131165266, 2131165267), DIMEN_4 to DIMEN_7 are consecutive from 2131165528, and DIMEN_8 to
   * DIMEN_10 are consecutive from 2131165766.
   */
  public static final class DimenIds {
    public static final int DIMEN_1 = 2131165266;

    public static final int DIMEN_2 = 2131165267;

    public static final int DIMEN_3 = 2131165355;

    public static final int DIMEN_4 = 2131165528;

    public static final int DIMEN_5 = 2131165529;

    public static final int DIMEN_6 = 2131165530;

    public static final int DIMEN_7 = 2131165531;

    public static final int DIMEN_8 = 2131165766;

    public static final int DIMEN_9 = 2131165767;

    public static final int DIMEN_10 = 2131165768;
  }

  /**
   * Here the name number does not follow the value. DRAWABLE_1 to DRAWABLE_26 rise from 2131230918
   * to 2131230998. From DRAWABLE_27 to DRAWABLE_59, odd names take a lower range starting at
   * 2131230810 while even names continue the upper range up to DRAWABLE_60 = 2131231015.
   * DRAWABLE_61 to DRAWABLE_69 then rise again from 2131230887 to 2131230917.
   */
  public static final class DrawableIds {
    public static final int DRAWABLE_1 = 2131230918;

    public static final int DRAWABLE_2 = 2131230923;

    public static final int DRAWABLE_3 = 2131230924;

    public static final int DRAWABLE_4 = 2131230925;

    public static final int DRAWABLE_5 = 2131230926;

    public static final int DRAWABLE_6 = 2131230927;

    public static final int DRAWABLE_7 = 2131230928;

    public static final int DRAWABLE_8 = 2131230929;

    public static final int DRAWABLE_9 = 2131230930;

    public static final int DRAWABLE_10 = 2131230931;

    public static final int DRAWABLE_11 = 2131230932;

    public static final int DRAWABLE_12 = 2131230933;

    public static final int DRAWABLE_13 = 2131230934;

    public static final int DRAWABLE_14 = 2131230935;

    public static final int DRAWABLE_15 = 2131230936;

    public static final int DRAWABLE_16 = 2131230937;

    public static final int DRAWABLE_17 = 2131230938;

    public static final int DRAWABLE_18 = 2131230939;

    public static final int DRAWABLE_19 = 2131230940;

    public static final int DRAWABLE_20 = 2131230941;

    public static final int DRAWABLE_21 = 2131230942;

    public static final int DRAWABLE_22 = 2131230994;

    public static final int DRAWABLE_23 = 2131230995;

    public static final int DRAWABLE_24 = 2131230996;

    public static final int DRAWABLE_25 = 2131230997;

    public static final int DRAWABLE_26 = 2131230998;

    public static final int DRAWABLE_27 = 2131230810;

    public static final int DRAWABLE_28 = 2131230999;

    public static final int DRAWABLE_29 = 2131230811;

    public static final int DRAWABLE_30 = 2131231000;

    public static final int DRAWABLE_31 = 2131230812;

    public static final int DRAWABLE_32 = 2131231001;

    public static final int DRAWABLE_33 = 2131230813;

    public static final int DRAWABLE_34 = 2131231002;

    public static final int DRAWABLE_35 = 2131230869;

    public static final int DRAWABLE_36 = 2131231003;

    public static final int DRAWABLE_37 = 2131230870;

    public static final int DRAWABLE_38 = 2131231004;

    public static final int DRAWABLE_39 = 2131230871;

    public static final int DRAWABLE_40 = 2131231005;

    public static final int DRAWABLE_41 = 2131230874;

    public static final int DRAWABLE_42 = 2131231006;

    public static final int DRAWABLE_43 = 2131230875;

    public static final int DRAWABLE_44 = 2131231007;

    public static final int DRAWABLE_45 = 2131230876;

    public static final int DRAWABLE_46 = 2131231008;

    public static final int DRAWABLE_47 = 2131230877;

    public static final int DRAWABLE_48 = 2131231009;

    public static final int DRAWABLE_49 = 2131230878;

    public static final int DRAWABLE_50 = 2131231010;

    public static final int DRAWABLE_51 = 2131230879;

    public static final int DRAWABLE_52 = 2131231011;

    public static final int DRAWABLE_53 = 2131230880;

    public static final int DRAWABLE_54 = 2131231012;

    public static final int DRAWABLE_55 = 2131230881;

    public static final int DRAWABLE_56 = 2131231013;

    public static final int DRAWABLE_57 = 2131230883;

    public static final int DRAWABLE_58 = 2131231014;

    public static final int DRAWABLE_59 = 2131230884;

    public static final int DRAWABLE_60 = 2131231015;

    public static final int DRAWABLE_61 = 2131230887;

    public static final int DRAWABLE_62 = 2131230897;

    public static final int DRAWABLE_63 = 2131230907;

    public static final int DRAWABLE_64 = 2131230908;

    public static final int DRAWABLE_65 = 2131230909;

    public static final int DRAWABLE_66 = 2131230911;

    public static final int DRAWABLE_67 = 2131230912;

    public static final int DRAWABLE_68 = 2131230913;

    public static final int DRAWABLE_69 = 2131230917;
  }

  /**
   * Values rise with the name number. LAYOUT_1 to LAYOUT_14 are consecutive (2131492892 to
   * 2131492905), and gaps follow, for example LAYOUT_15 = 2131492914 and LAYOUT_19 = 2131493021.
   */
  public static final class LayoutIds {
    public static final int LAYOUT_1 = 2131492892;

    public static final int LAYOUT_2 = 2131492893;

    public static final int LAYOUT_3 = 2131492894;

    public static final int LAYOUT_4 = 2131492895;

    public static final int LAYOUT_5 = 2131492896;

    public static final int LAYOUT_6 = 2131492897;

    public static final int LAYOUT_7 = 2131492898;

    public static final int LAYOUT_8 = 2131492899;

    public static final int LAYOUT_9 = 2131492900;

    public static final int LAYOUT_10 = 2131492901;

    public static final int LAYOUT_11 = 2131492902;

    public static final int LAYOUT_12 = 2131492903;

    public static final int LAYOUT_13 = 2131492904;

    public static final int LAYOUT_14 = 2131492905;

    public static final int LAYOUT_15 = 2131492914;

    public static final int LAYOUT_16 = 2131492937;

    public static final int LAYOUT_17 = 2131492938;

    public static final int LAYOUT_18 = 2131492989;

    public static final int LAYOUT_19 = 2131493021;

    public static final int LAYOUT_20 = 2131493025;

    public static final int LAYOUT_21 = 2131493026;
  }

  public static final class MipmapIds {
    public static final int MIPMAP_1 = 2131558400;
  }

  public static final class IntegerIds {
    public static final int INTEGER_1 = 2131623936;

    public static final int INTEGER_2 = 2131623937;
  }

  /**
   * Declaration order does not follow value order. For most of the list the names alternate
   * between a lower range and a higher one, for example STRING_1 = 2131820803 and STRING_2 =
   * 2131821235. STRING_43 = 2131820592 is lower than every earlier value, so a larger name number
   * never implies a larger identifier.
   */
  public static final class StringIds {
    public static final int STRING_1 = 2131820803;

    public static final int STRING_2 = 2131821235;

    public static final int STRING_3 = 2131820807;

    public static final int STRING_4 = 2131821236;

    public static final int STRING_5 = 2131820812;

    public static final int STRING_6 = 2131821241;

    public static final int STRING_7 = 2131820817;

    public static final int STRING_8 = 2131821285;

    public static final int STRING_9 = 2131820836;

    public static final int STRING_10 = 2131821286;

    public static final int STRING_11 = 2131820837;

    public static final int STRING_12 = 2131821291;

    public static final int STRING_13 = 2131820847;

    public static final int STRING_14 = 2131821293;

    public static final int STRING_15 = 2131820848;

    public static final int STRING_16 = 2131821294;

    public static final int STRING_17 = 2131820849;

    public static final int STRING_18 = 2131821311;

    public static final int STRING_19 = 2131820891;

    public static final int STRING_20 = 2131821325;

    public static final int STRING_21 = 2131820893;

    public static final int STRING_22 = 2131821332;

    public static final int STRING_23 = 2131820898;

    public static final int STRING_24 = 2131821338;

    public static final int STRING_25 = 2131820899;

    public static final int STRING_26 = 2131821351;

    public static final int STRING_27 = 2131820900;

    public static final int STRING_28 = 2131821357;

    public static final int STRING_29 = 2131820901;

    public static final int STRING_30 = 2131821358;

    public static final int STRING_31 = 2131820902;

    public static final int STRING_32 = 2131821363;

    public static final int STRING_33 = 2131820932;

    public static final int STRING_34 = 2131820957;

    public static final int STRING_35 = 2131820958;

    public static final int STRING_36 = 2131820959;

    public static final int STRING_37 = 2131820960;

    public static final int STRING_38 = 2131821009;

    public static final int STRING_39 = 2131821012;

    public static final int STRING_40 = 2131821013;

    public static final int STRING_41 = 2131821014;

    public static final int STRING_42 = 2131821017;

    public static final int STRING_43 = 2131820592;

    public static final int STRING_44 = 2131821067;

    public static final int STRING_45 = 2131820593;

    public static final int STRING_46 = 2131821071;

    public static final int STRING_47 = 2131820602;

    public static final int STRING_48 = 2131821072;

    public static final int STRING_49 = 2131820603;

    public static final int STRING_50 = 2131821073;

    public static final int STRING_51 = 2131820612;

    public static final int STRING_52 = 2131821074;

    public static final int STRING_53 = 2131820613;

    public static final int STRING_54 = 2131821075;

    public static final int STRING_55 = 2131820615;

    public static final int STRING_56 = 2131821087;

    public static final int STRING_57 = 2131820634;

    public static final int STRING_58 = 2131821091;

    public static final int STRING_59 = 2131820635;

    public static final int STRING_60 = 2131821092;

    public static final int STRING_61 = 2131820636;

    public static final int STRING_62 = 2131821108;

    public static final int STRING_63 = 2131820640;

    public static final int STRING_64 = 2131821129;

    public static final int STRING_65 = 2131820659;

    public static final int STRING_66 = 2131821152;

    public static final int STRING_67 = 2131820692;

    public static final int STRING_68 = 2131821153;

    public static final int STRING_69 = 2131820734;

    public static final int STRING_70 = 2131821172;

    public static final int STRING_71 = 2131820742;

    public static final int STRING_72 = 2131821173;

    public static final int STRING_73 = 2131820743;

    public static final int STRING_74 = 2131821178;

    public static final int STRING_75 = 2131820744;

    public static final int STRING_76 = 2131821179;

    public static final int STRING_77 = 2131820745;

    public static final int STRING_78 = 2131821180;

    public static final int STRING_79 = 2131820747;

    public static final int STRING_80 = 2131821181;

    public static final int STRING_81 = 2131820783;

    public static final int STRING_82 = 2131821192;

    public static final int STRING_83 = 2131820786;

    public static final int STRING_84 = 2131821216;

    public static final int STRING_85 = 2131820789;

    public static final int STRING_86 = 2131821217;

    public static final int STRING_87 = 2131820791;

    public static final int STRING_88 = 2131821226;

    public static final int STRING_89 = 2131820792;

    public static final int STRING_90 = 2131821228;

    public static final int STRING_91 = 2131820801;

    public static final int STRING_92 = 2131821229;

    public static final int STRING_93 = 2131820802;

    public static final int STRING_94 = 2131821231;
  }

  public static final class StyleIds {
    public static final int STYLE_1 = 2131886737;

    public static final int STYLE_2 = 2131887194;

    public static final int STYLE_3 = 2131887195;
  }

  public static final class ThemeIds {
    public static final int THEME_1 = 2132017152;

    public static final int THEME_2 = 2132017153;

    public static final int THEME_3 = 2132017155;
  }

  /**
   * Values do not follow name order. For much of the list the names cycle through three ranges,
   * for example VIEW_ID_1 = 2131296543, VIEW_ID_2 = 2131296722, VIEW_ID_3 = 2131296831. The name
   * numbers are not contiguous either.
   */
  public static final class ViewIds {
    public static final int VIEW_ID_1 = 2131296543;

    public static final int VIEW_ID_2 = 2131296722;

    public static final int VIEW_ID_3 = 2131296831;

    public static final int VIEW_ID_4 = 2131296551;

    public static final int VIEW_ID_5 = 2131296723;

    public static final int VIEW_ID_6 = 2131296832;

    public static final int VIEW_ID_7 = 2131296552;

    public static final int VIEW_ID_8 = 2131296724;

    public static final int VIEW_ID_9 = 2131296833;

    public static final int VIEW_ID_10 = 2131296560;

    public static final int VIEW_ID_11 = 2131296725;

    public static final int VIEW_ID_12 = 2131296849;

    public static final int VIEW_ID_13 = 2131296561;

    public static final int VIEW_ID_14 = 2131296726;

    public static final int VIEW_ID_15 = 2131296875;

    public static final int VIEW_ID_16 = 2131296562;

    public static final int VIEW_ID_17 = 2131296727;

    public static final int VIEW_ID_18 = 2131296878;

    public static final int VIEW_ID_19 = 2131296567;

    public static final int VIEW_ID_20 = 2131296745;

    public static final int VIEW_ID_21 = 2131296885;

    public static final int VIEW_ID_22 = 2131296568;

    public static final int VIEW_ID_23 = 2131296746;

    public static final int VIEW_ID_24 = 2131296900;

    public static final int VIEW_ID_25 = 2131296570;

    public static final int VIEW_ID_26 = 2131296747;

    public static final int VIEW_ID_27 = 2131296901;

    public static final int VIEW_ID_28 = 2131296571;

    public static final int VIEW_ID_29 = 2131296748;

    public static final int VIEW_ID_30 = 2131296902;

    public static final int VIEW_ID_31 = 2131296572;

    public static final int VIEW_ID_32 = 2131296749;

    public static final int VIEW_ID_33 = 2131296914;

    public static final int VIEW_ID_34 = 2131296573;

    public static final int VIEW_ID_35 = 2131296750;

    public static final int VIEW_ID_36 = 2131296920;

    public static final int VIEW_ID_37 = 2131296574;

    public static final int VIEW_ID_38 = 2131296751;

    public static final int VIEW_ID_39 = 2131296922;

    public static final int VIEW_ID_40 = 2131296575;

    public static final int VIEW_ID_41 = 2131296752;

    public static final int VIEW_ID_42 = 2131296934;

    public static final int VIEW_ID_43 = 2131296576;

    public static final int VIEW_ID_44 = 2131296753;

    public static final int VIEW_ID_45 = 2131296935;

    public static final int VIEW_ID_46 = 2131296577;

    public static final int VIEW_ID_47 = 2131296754;

    /**
     * VIEW_ID_51 is declared ahead of VIEW_ID_49, yet its value, 2131296579, is one above
     * VIEW_ID_49's 2131296578. Use the name to look up a value, never its position in this list.
     */
    public static final int VIEW_ID_51 = 2131296579;

    public static final int VIEW_ID_49 = 2131296578;

    public static final int VIEW_ID_50 = 2131296755;

    public static final int VIEW_ID_53 = 2131296756;

    public static final int VIEW_ID_55 = 2131296580;

    public static final int VIEW_ID_56 = 2131296757;

    public static final int VIEW_ID_58 = 2131296581;

    public static final int VIEW_ID_59 = 2131296758;

    public static final int VIEW_ID_61 = 2131296582;

    public static final int VIEW_ID_62 = 2131296759;

    public static final int VIEW_ID_64 = 2131296583;

    public static final int VIEW_ID_65 = 2131296760;

    public static final int VIEW_ID_67 = 2131296584;

    public static final int VIEW_ID_68 = 2131296761;

    public static final int VIEW_ID_70 = 2131296585;

    public static final int VIEW_ID_71 = 2131296762;

    public static final int VIEW_ID_73 = 2131296586;

    public static final int VIEW_ID_74 = 2131296763;

    public static final int VIEW_ID_76 = 2131296587;

    public static final int VIEW_ID_77 = 2131296764;

    public static final int VIEW_ID_79 = 2131296324;

    public static final int VIEW_ID_80 = 2131296613;

    public static final int VIEW_ID_81 = 2131296765;

    public static final int VIEW_ID_82 = 2131296328;

    public static final int VIEW_ID_83 = 2131296649;

    public static final int VIEW_ID_84 = 2131296766;

    public static final int VIEW_ID_85 = 2131296329;

    public static final int VIEW_ID_86 = 2131296657;

    public static final int VIEW_ID_87 = 2131296783;

    public static final int VIEW_ID_88 = 2131296330;

    public static final int VIEW_ID_89 = 2131296658;

    public static final int VIEW_ID_90 = 2131296784;

    public static final int VIEW_ID_91 = 2131296331;

    public static final int VIEW_ID_92 = 2131296659;

    public static final int VIEW_ID_93 = 2131296785;

    public static final int VIEW_ID_94 = 2131296332;

    public static final int VIEW_ID_95 = 2131296666;

    public static final int VIEW_ID_96 = 2131296791;

    public static final int VIEW_ID_97 = 2131296333;

    public static final int VIEW_ID_98 = 2131296667;

    public static final int VIEW_ID_99 = 2131296792;

    public static final int VIEW_ID_100 = 2131296334;

    public static final int VIEW_ID_101 = 2131296668;

    public static final int VIEW_ID_102 = 2131296793;

    public static final int VIEW_ID_103 = 2131296357;

    public static final int VIEW_ID_104 = 2131296669;

    public static final int VIEW_ID_105 = 2131296794;

    public static final int VIEW_ID_106 = 2131296417;

    public static final int VIEW_ID_107 = 2131296670;

    public static final int VIEW_ID_108 = 2131296795;

    public static final int VIEW_ID_109 = 2131296422;

    public static final int VIEW_ID_110 = 2131296671;

    public static final int VIEW_ID_111 = 2131296796;

    public static final int VIEW_ID_112 = 2131296438;

    public static final int VIEW_ID_113 = 2131296672;

    public static final int VIEW_ID_114 = 2131296797;

    public static final int VIEW_ID_115 = 2131296447;

    public static final int VIEW_ID_116 = 2131296673;

    public static final int VIEW_ID_117 = 2131296798;

    public static final int VIEW_ID_118 = 2131296448;

    public static final int VIEW_ID_119 = 2131296674;

    public static final int VIEW_ID_120 = 2131296799;

    public static final int VIEW_ID_121 = 2131296449;

    public static final int VIEW_ID_122 = 2131296675;

    public static final int VIEW_ID_123 = 2131296800;

    public static final int VIEW_ID_124 = 2131296450;

    public static final int VIEW_ID_125 = 2131296676;

    public static final int VIEW_ID_126 = 2131296801;

    public static final int VIEW_ID_127 = 2131296451;

    public static final int VIEW_ID_128 = 2131296677;

    public static final int VIEW_ID_129 = 2131296802;

    public static final int VIEW_ID_130 = 2131296460;

    public static final int VIEW_ID_131 = 2131296688;

    public static final int VIEW_ID_132 = 2131296803;

    public static final int VIEW_ID_133 = 2131296476;

    public static final int VIEW_ID_134 = 2131296689;

    public static final int VIEW_ID_135 = 2131296804;

    public static final int VIEW_ID_136 = 2131296490;

    public static final int VIEW_ID_137 = 2131296711;

    public static final int VIEW_ID_138 = 2131296805;

    public static final int VIEW_ID_139 = 2131296491;

    public static final int VIEW_ID_140 = 2131296712;

    public static final int VIEW_ID_141 = 2131296806;

    public static final int VIEW_ID_142 = 2131296492;

    public static final int VIEW_ID_143 = 2131296713;

    public static final int VIEW_ID_144 = 2131296807;

    public static final int VIEW_ID_145 = 2131296497;

    public static final int VIEW_ID_146 = 2131296714;

    public static final int VIEW_ID_147 = 2131296808;

    public static final int VIEW_ID_148 = 2131296498;

    public static final int VIEW_ID_149 = 2131296715;

    public static final int VIEW_ID_150 = 2131296811;

    public static final int VIEW_ID_151 = 2131296520;

    public static final int VIEW_ID_152 = 2131296716;

    public static final int VIEW_ID_153 = 2131296812;

    public static final int VIEW_ID_154 = 2131296542;

    public static final int VIEW_ID_155 = 2131296717;

    public static final int VIEW_ID_156 = 2131296821;
  }

  /**
   * Pairs an int array with index constants into it. STYLEABLE_ARRAY holds the six AttrIds values
   * in ATTR_1 to ATTR_6 order, and STYLEABLE_INDEX_n is position n-1. So
   * STYLEABLE_ARRAY[STYLEABLE_INDEX_3] is element 2, which is 2130969584, the same as ATTR_3.
   */
  public static final class StyleableIds {
    /**
     * This array is not a compile-time constant, so callers get it at run time rather than having
     * its contents copied in. Its elements are written as literals, not as references to AttrIds,
     * so a change to either must be made in both places.
     */
    public static final int[] STYLEABLE_ARRAY = {2130968926, 2130969583, 2130969584, 2130969585, 2130969586, 2130969592};

    /**
     * The indices run from 0 to 5 and cover the six-element array exactly. If an element is
     * reordered, its index constant must move with it. If one is appended, the next index is 6.
     */
    public static final int STYLEABLE_INDEX_1 = 0;

    public static final int STYLEABLE_INDEX_2 = 1;

    public static final int STYLEABLE_INDEX_3 = 2;

    public static final int STYLEABLE_INDEX_4 = 3;

    public static final int STYLEABLE_INDEX_5 = 4;

    public static final int STYLEABLE_INDEX_6 = 5;
  }
}
