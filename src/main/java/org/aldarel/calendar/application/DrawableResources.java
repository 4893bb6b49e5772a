/*
 * Holds a flat table of named integer constants, one public static final int per name, with no
 * methods and no state beyond the constants themselves. Callers read the fields directly by name,
 * and nothing here computes, checks or maps them. Every value has the same upper sixteen bits,
 * 0x7f02. The lower sixteen bits rise in step with the field names sorted in ASCII order, with two
 * gaps in the numbering. Most symbol names come in pairs, a base name and a _medium variant, but
 * the distance between the two values of a pair is not fixed.
 */
package org.aldarel.calendar.application;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, though an instance carries nothing the static fields do not already
 * give. Each field is a constant variable: static, final, primitive and set by a literal. The
 * compiler therefore copies its value into any class that reads it, so changing a number here does
 * not reach callers that are already compiled until they are rebuilt. The fields can also serve as
 * case labels in a switch.
 */
public final class DrawableResources {
    /**
     * 0x7f020000 is the lowest value in the table and starts a run of eight consecutive values
     * ending at calendar_header, 0x7f020007. The three action_bar_button names sort with the base
     * name first, then _active, then _normal, which is why they take offsets 0, 1 and 2 in that
     * order.
     */
    public static final int action_bar_button = 0x7f020000;
    public static final int action_bar_button_active = 0x7f020001;
    public static final int action_bar_button_normal = 0x7f020002;
    /**
     * calendar_border through calendar_header fill offsets 3 to 7. The three calendar_cell names
     * sort between border and header by their suffixes: active_current, then active_notcurrent,
     * then nonactive. This matches their values 4, 5 and 6.
     */
    public static final int calendar_border = 0x7f020003;
    public static final int calendar_cell_active_current = 0x7f020004;
    public static final int calendar_cell_active_notcurrent = 0x7f020005;
    public static final int calendar_cell_nonactive = 0x7f020006;
    public static final int calendar_header = 0x7f020007;
    /**
     * The numbering jumps here from 0x7f020007 to 0x7f020022. Since 0x22 minus 0x07 is 27, the 26
     * values 0x7f020008 to 0x7f020021 belong to no field in this class. From dismiss on, the
     * values run without a break up to generated_symbol_multiple_medium at 0x7f0201f1. That is
     * 0x1f1 minus 0x22 plus 1, or 464 consecutive values for 464 fields.
     */
    public static final int dismiss = 0x7f020022;
    /**
     * event_border sorts after dismiss because 'e' follows 'd', so it takes 0x23, right after it.
     * As a result calendar_border and event_border are far apart in value even though both names
     * end in _border.
     */
    public static final int event_border = 0x7f020023;
    /**
     * Every generated_ name sorts after dismiss and event_border because 'g' follows 'd' and 'e',
     * so the whole generated_ block comes after them in the numbering. The two arrow constants
     * differ only in their last hex digit: left is 0x24 and right is 0x25.
     */
    public static final int generated_arrow_left = 0x7f020024;
    public static final int generated_arrow_right = 0x7f020025;
    /**
     * button_go and calendar_icon have no _medium partner, unlike most symbol names further down.
     * Code that pairs a name with its _medium twin will find nothing for these two.
     */
    public static final int generated_button_go = 0x7f020026;
    public static final int generated_calendar_icon = 0x7f020027;
    /**
     * The collapsible pair sorts closed before open, giving 0x28 and 0x29. Nothing here links one
     * to the other, so a caller that switches between them has to name both fields itself.
     */
    public static final int generated_collapsible_closed = 0x7f020028;
    public static final int generated_collapsible_open = 0x7f020029;
    /**
     * From here on, most symbol names come in pairs: the base name, then the same name with
     * _medium. For a plain pair such as additional_events, the medium value is the base plus one
     * (0x7f02002a and 0x7f02002b). This holds only when no longer name sorts between the two, as
     * the cn, dk and gb groups below show.
     */
    public static final int generated_symbol_additional_events = 0x7f02002a;
    public static final int generated_symbol_additional_events_medium = 0x7f02002b;
    /**
     * generated_symbol_bahai sorts before generated_symbol_calendar_bahai because, after the
     * shared prefix, 'b' comes before 'c'. So the bahai pair takes 0x2c and 0x2d, ahead of the
     * calendar group.
     */
    public static final int generated_symbol_bahai = 0x7f02002c;
    public static final int generated_symbol_bahai_medium = 0x7f02002d;
    /**
     * The eight calendar symbols, 0x2e through 0x35, have no _medium variants. indian_civil falls
     * between hebrew and islamic by its first letter. julian comes before julian_revised because a
     * name that is a prefix of another always sorts first.
     */
    public static final int generated_symbol_calendar_bahai = 0x7f02002e;
    public static final int generated_symbol_calendar_gregorian = 0x7f02002f;
    public static final int generated_symbol_calendar_hebrew = 0x7f020030;
    public static final int generated_symbol_calendar_indian_civil = 0x7f020031;
    public static final int generated_symbol_calendar_islamic = 0x7f020032;
    public static final int generated_symbol_calendar_julian = 0x7f020033;
    /**
     * julian_revised follows julian directly at 0x34 because no julian_medium sorts between them.
     * Compare the christian group next, where a _medium entry does come in between.
     */
    public static final int generated_symbol_calendar_julian_revised = 0x7f020034;
    public static final int generated_symbol_calendar_persian = 0x7f020035;
    /**
     * christian, being a prefix, comes first. Its _medium entry then comes before
     * christian_orthodox because, after 'christian_', 'm' is lower than 'o'. The result is base
     * 0x36, medium 0x37, orthodox 0x38 and orthodox medium 0x39.
     */
    public static final int generated_symbol_christian = 0x7f020036;
    public static final int generated_symbol_christian_medium = 0x7f020037;
    public static final int generated_symbol_christian_orthodox = 0x7f020038;
    public static final int generated_symbol_christian_orthodox_medium = 0x7f020039;
    /**
     * The country block runs from 0x7f02003a to zw_medium at 0x7f0201eb. That is 0x1eb minus 0x3a
     * plus 1, or 434 values with no gap, and every country name in it has a _medium partner,
     * giving 217 names. Most suffixes are two letters, but some are longer, such as america,
     * europe, world and the names with a second two-letter part.
     */
    public static final int generated_symbol_country_ad = 0x7f02003a;
    public static final int generated_symbol_country_ad_medium = 0x7f02003b;
    public static final int generated_symbol_country_ae = 0x7f02003c;
    public static final int generated_symbol_country_ae_medium = 0x7f02003d;
    public static final int generated_symbol_country_af = 0x7f02003e;
    public static final int generated_symbol_country_af_medium = 0x7f02003f;
    public static final int generated_symbol_country_ag = 0x7f020040;
    public static final int generated_symbol_country_ag_medium = 0x7f020041;
    public static final int generated_symbol_country_al = 0x7f020042;
    public static final int generated_symbol_country_al_medium = 0x7f020043;
    public static final int generated_symbol_country_am = 0x7f020044;
    public static final int generated_symbol_country_am_medium = 0x7f020045;
    /**
     * america follows am_medium, not am. After the shared 'am', the next character is '_' (0x5f)
     * in am_medium and 'e' (0x65) in america, and the lower code sorts first. So am, am_medium,
     * america and america_medium take 0x44 through 0x47.
     */
    public static final int generated_symbol_country_america = 0x7f020046;
    public static final int generated_symbol_country_america_medium = 0x7f020047;
    public static final int generated_symbol_country_ao = 0x7f020048;
    public static final int generated_symbol_country_ao_medium = 0x7f020049;
    public static final int generated_symbol_country_aq = 0x7f02004a;
    public static final int generated_symbol_country_aq_medium = 0x7f02004b;
    public static final int generated_symbol_country_ar = 0x7f02004c;
    public static final int generated_symbol_country_ar_medium = 0x7f02004d;
    public static final int generated_symbol_country_at = 0x7f02004e;
    public static final int generated_symbol_country_at_medium = 0x7f02004f;
    public static final int generated_symbol_country_au = 0x7f020050;
    public static final int generated_symbol_country_au_medium = 0x7f020051;
    public static final int generated_symbol_country_az = 0x7f020052;
    public static final int generated_symbol_country_az_medium = 0x7f020053;
    public static final int generated_symbol_country_ba = 0x7f020054;
    public static final int generated_symbol_country_ba_medium = 0x7f020055;
    public static final int generated_symbol_country_bb = 0x7f020056;
    public static final int generated_symbol_country_bb_medium = 0x7f020057;
    public static final int generated_symbol_country_bd = 0x7f020058;
    public static final int generated_symbol_country_bd_medium = 0x7f020059;
    public static final int generated_symbol_country_be = 0x7f02005a;
    public static final int generated_symbol_country_be_medium = 0x7f02005b;
    public static final int generated_symbol_country_bf = 0x7f02005c;
    public static final int generated_symbol_country_bf_medium = 0x7f02005d;
    public static final int generated_symbol_country_bg = 0x7f02005e;
    public static final int generated_symbol_country_bg_medium = 0x7f02005f;
    public static final int generated_symbol_country_bh = 0x7f020060;
    public static final int generated_symbol_country_bh_medium = 0x7f020061;
    public static final int generated_symbol_country_bi = 0x7f020062;
    public static final int generated_symbol_country_bi_medium = 0x7f020063;
    public static final int generated_symbol_country_bj = 0x7f020064;
    public static final int generated_symbol_country_bj_medium = 0x7f020065;
    public static final int generated_symbol_country_bm = 0x7f020066;
    public static final int generated_symbol_country_bm_medium = 0x7f020067;
    public static final int generated_symbol_country_bn = 0x7f020068;
    public static final int generated_symbol_country_bn_medium = 0x7f020069;
    public static final int generated_symbol_country_bo = 0x7f02006a;
    public static final int generated_symbol_country_bo_medium = 0x7f02006b;
    public static final int generated_symbol_country_br = 0x7f02006c;
    public static final int generated_symbol_country_br_medium = 0x7f02006d;
    public static final int generated_symbol_country_bs = 0x7f02006e;
    public static final int generated_symbol_country_bs_medium = 0x7f02006f;
    public static final int generated_symbol_country_bt = 0x7f020070;
    public static final int generated_symbol_country_bt_medium = 0x7f020071;
    public static final int generated_symbol_country_bw = 0x7f020072;
    public static final int generated_symbol_country_bw_medium = 0x7f020073;
    public static final int generated_symbol_country_by = 0x7f020074;
    public static final int generated_symbol_country_by_medium = 0x7f020075;
    public static final int generated_symbol_country_bz = 0x7f020076;
    public static final int generated_symbol_country_bz_medium = 0x7f020077;
    public static final int generated_symbol_country_ca = 0x7f020078;
    public static final int generated_symbol_country_ca_medium = 0x7f020079;
    /**
     * ca_qc comes after ca_medium rather than straight after ca, because 'm' sorts before 'q'
     * after the shared 'ca_'. So ca is 0x78, ca_medium 0x79, ca_qc 0x7a and ca_qc_medium 0x7b. The
     * ca base and medium still differ by one only because no sub-name falls between them.
     */
    public static final int generated_symbol_country_ca_qc = 0x7f02007a;
    public static final int generated_symbol_country_ca_qc_medium = 0x7f02007b;
    public static final int generated_symbol_country_cd = 0x7f02007c;
    public static final int generated_symbol_country_cd_medium = 0x7f02007d;
    public static final int generated_symbol_country_cf = 0x7f02007e;
    public static final int generated_symbol_country_cf_medium = 0x7f02007f;
    public static final int generated_symbol_country_cg = 0x7f020080;
    public static final int generated_symbol_country_cg_medium = 0x7f020081;
    public static final int generated_symbol_country_ch = 0x7f020082;
    public static final int generated_symbol_country_ch_medium = 0x7f020083;
    public static final int generated_symbol_country_ci = 0x7f020084;
    public static final int generated_symbol_country_ci_medium = 0x7f020085;
    public static final int generated_symbol_country_ck = 0x7f020086;
    public static final int generated_symbol_country_ck_medium = 0x7f020087;
    public static final int generated_symbol_country_cl = 0x7f020088;
    public static final int generated_symbol_country_cl_medium = 0x7f020089;
    public static final int generated_symbol_country_cm = 0x7f02008a;
    public static final int generated_symbol_country_cm_medium = 0x7f02008b;
    /**
     * cn shows why the medium value cannot be found by adding one. cn_hk and its medium sort
     * between cn and cn_medium because 'h' is lower than 'm', so cn is 0x8c and cn_medium is 0x8f,
     * three apart.
     */
    public static final int generated_symbol_country_cn = 0x7f02008c;
    public static final int generated_symbol_country_cn_hk = 0x7f02008d;
    public static final int generated_symbol_country_cn_hk_medium = 0x7f02008e;
    public static final int generated_symbol_country_cn_medium = 0x7f02008f;
    /**
     * cn_mo and cn_mo_medium, at 0x90 and 0x91, come after cn_medium because 'mo' sorts after
     * 'me'. The cn sub-names therefore end up on both sides of cn_medium, and the cn group holds
     * six fields from 0x8c to 0x91.
     */
    public static final int generated_symbol_country_cn_mo = 0x7f020090;
    public static final int generated_symbol_country_cn_mo_medium = 0x7f020091;
    public static final int generated_symbol_country_co = 0x7f020092;
    public static final int generated_symbol_country_co_medium = 0x7f020093;
    public static final int generated_symbol_country_cr = 0x7f020094;
    public static final int generated_symbol_country_cr_medium = 0x7f020095;
    public static final int generated_symbol_country_cu = 0x7f020096;
    public static final int generated_symbol_country_cu_medium = 0x7f020097;
    public static final int generated_symbol_country_cv = 0x7f020098;
    public static final int generated_symbol_country_cv_medium = 0x7f020099;
    public static final int generated_symbol_country_cy = 0x7f02009a;
    public static final int generated_symbol_country_cy_medium = 0x7f02009b;
    public static final int generated_symbol_country_cz = 0x7f02009c;
    public static final int generated_symbol_country_cz_medium = 0x7f02009d;
    public static final int generated_symbol_country_de = 0x7f02009e;
    public static final int generated_symbol_country_de_medium = 0x7f02009f;
    public static final int generated_symbol_country_dj = 0x7f0200a0;
    public static final int generated_symbol_country_dj_medium = 0x7f0200a1;
    /**
     * dk follows the same pattern as cn. dk_gl and dk_gl_medium sit between dk at 0xa2 and
     * dk_medium at 0xa5, because 'g' sorts before 'm', so base and medium are three apart.
     */
    public static final int generated_symbol_country_dk = 0x7f0200a2;
    public static final int generated_symbol_country_dk_gl = 0x7f0200a3;
    public static final int generated_symbol_country_dk_gl_medium = 0x7f0200a4;
    public static final int generated_symbol_country_dk_medium = 0x7f0200a5;
    public static final int generated_symbol_country_dm = 0x7f0200a6;
    public static final int generated_symbol_country_dm_medium = 0x7f0200a7;
    public static final int generated_symbol_country_do = 0x7f0200a8;
    public static final int generated_symbol_country_do_medium = 0x7f0200a9;
    public static final int generated_symbol_country_dz = 0x7f0200aa;
    public static final int generated_symbol_country_dz_medium = 0x7f0200ab;
    public static final int generated_symbol_country_ec = 0x7f0200ac;
    public static final int generated_symbol_country_ec_medium = 0x7f0200ad;
    public static final int generated_symbol_country_ee = 0x7f0200ae;
    public static final int generated_symbol_country_ee_medium = 0x7f0200af;
    public static final int generated_symbol_country_eg = 0x7f0200b0;
    public static final int generated_symbol_country_eg_medium = 0x7f0200b1;
    public static final int generated_symbol_country_eh = 0x7f0200b2;
    public static final int generated_symbol_country_eh_medium = 0x7f0200b3;
    public static final int generated_symbol_country_er = 0x7f0200b4;
    public static final int generated_symbol_country_er_medium = 0x7f0200b5;
    public static final int generated_symbol_country_es = 0x7f0200b6;
    public static final int generated_symbol_country_es_medium = 0x7f0200b7;
    public static final int generated_symbol_country_et = 0x7f0200b8;
    public static final int generated_symbol_country_et_medium = 0x7f0200b9;
    /**
     * eu and europe share the prefix 'eu'. eu_medium comes before europe because '_' is lower than
     * 'r', so the four values run eu 0xba, eu_medium 0xbb, europe 0xbc and europe_medium 0xbd.
     */
    public static final int generated_symbol_country_eu = 0x7f0200ba;
    public static final int generated_symbol_country_eu_medium = 0x7f0200bb;
    public static final int generated_symbol_country_europe = 0x7f0200bc;
    public static final int generated_symbol_country_europe_medium = 0x7f0200bd;
    public static final int generated_symbol_country_fi = 0x7f0200be;
    public static final int generated_symbol_country_fi_medium = 0x7f0200bf;
    public static final int generated_symbol_country_fj = 0x7f0200c0;
    public static final int generated_symbol_country_fj_medium = 0x7f0200c1;
    public static final int generated_symbol_country_fm = 0x7f0200c2;
    public static final int generated_symbol_country_fm_medium = 0x7f0200c3;
    public static final int generated_symbol_country_fr = 0x7f0200c4;
    public static final int generated_symbol_country_fr_medium = 0x7f0200c5;
    public static final int generated_symbol_country_ga = 0x7f0200c6;
    public static final int generated_symbol_country_ga_medium = 0x7f0200c7;
    /**
     * gb has three sub-names. gb_eaw sorts before gb_medium because 'e' comes before 'm', so it
     * and its medium take 0xc9 and 0xca. That pushes gb_medium to 0xcb, three above gb at 0xc8.
     */
    public static final int generated_symbol_country_gb = 0x7f0200c8;
    public static final int generated_symbol_country_gb_eaw = 0x7f0200c9;
    public static final int generated_symbol_country_gb_eaw_medium = 0x7f0200ca;
    public static final int generated_symbol_country_gb_medium = 0x7f0200cb;
    /**
     * gb_ni and gb_sc follow gb_medium because 'n' and 's' sort after 'm', and they fill 0xcc to
     * 0xcf. gb, gb_eaw, gb_ni and gb_sc are each a base with its own medium, so the gb group holds
     * eight fields.
     */
    public static final int generated_symbol_country_gb_ni = 0x7f0200cc;
    public static final int generated_symbol_country_gb_ni_medium = 0x7f0200cd;
    public static final int generated_symbol_country_gb_sc = 0x7f0200ce;
    public static final int generated_symbol_country_gb_sc_medium = 0x7f0200cf;
    public static final int generated_symbol_country_gd = 0x7f0200d0;
    public static final int generated_symbol_country_gd_medium = 0x7f0200d1;
    public static final int generated_symbol_country_ge = 0x7f0200d2;
    public static final int generated_symbol_country_ge_medium = 0x7f0200d3;
    public static final int generated_symbol_country_gh = 0x7f0200d4;
    public static final int generated_symbol_country_gh_medium = 0x7f0200d5;
    public static final int generated_symbol_country_gm = 0x7f0200d6;
    public static final int generated_symbol_country_gm_medium = 0x7f0200d7;
    public static final int generated_symbol_country_gn = 0x7f0200d8;
    public static final int generated_symbol_country_gn_medium = 0x7f0200d9;
    public static final int generated_symbol_country_gq = 0x7f0200da;
    public static final int generated_symbol_country_gq_medium = 0x7f0200db;
    public static final int generated_symbol_country_gr = 0x7f0200dc;
    public static final int generated_symbol_country_gr_medium = 0x7f0200dd;
    public static final int generated_symbol_country_gt = 0x7f0200de;
    public static final int generated_symbol_country_gt_medium = 0x7f0200df;
    public static final int generated_symbol_country_gw = 0x7f0200e0;
    public static final int generated_symbol_country_gw_medium = 0x7f0200e1;
    public static final int generated_symbol_country_gy = 0x7f0200e2;
    public static final int generated_symbol_country_gy_medium = 0x7f0200e3;
    public static final int generated_symbol_country_hn = 0x7f0200e4;
    public static final int generated_symbol_country_hn_medium = 0x7f0200e5;
    public static final int generated_symbol_country_hr = 0x7f0200e6;
    public static final int generated_symbol_country_hr_medium = 0x7f0200e7;
    public static final int generated_symbol_country_ht = 0x7f0200e8;
    public static final int generated_symbol_country_ht_medium = 0x7f0200e9;
    public static final int generated_symbol_country_hu = 0x7f0200ea;
    public static final int generated_symbol_country_hu_medium = 0x7f0200eb;
    public static final int generated_symbol_country_id = 0x7f0200ec;
    public static final int generated_symbol_country_id_medium = 0x7f0200ed;
    public static final int generated_symbol_country_ie = 0x7f0200ee;
    public static final int generated_symbol_country_ie_medium = 0x7f0200ef;
    public static final int generated_symbol_country_il = 0x7f0200f0;
    public static final int generated_symbol_country_il_medium = 0x7f0200f1;
    public static final int generated_symbol_country_in = 0x7f0200f2;
    public static final int generated_symbol_country_in_medium = 0x7f0200f3;
    public static final int generated_symbol_country_iq = 0x7f0200f4;
    public static final int generated_symbol_country_iq_medium = 0x7f0200f5;
    public static final int generated_symbol_country_ir = 0x7f0200f6;
    public static final int generated_symbol_country_ir_medium = 0x7f0200f7;
    public static final int generated_symbol_country_is = 0x7f0200f8;
    public static final int generated_symbol_country_is_medium = 0x7f0200f9;
    public static final int generated_symbol_country_it = 0x7f0200fa;
    public static final int generated_symbol_country_it_medium = 0x7f0200fb;
    public static final int generated_symbol_country_jm = 0x7f0200fc;
    public static final int generated_symbol_country_jm_medium = 0x7f0200fd;
    public static final int generated_symbol_country_jo = 0x7f0200fe;
    public static final int generated_symbol_country_jo_medium = 0x7f0200ff;
    /**
     * At jp, 0x7f020100, the low byte wraps from 0xff to 0x00 and the third byte becomes 01. The
     * values are still consecutive with jo_medium at 0x7f0200ff, so any range test over them must
     * use the whole integer rather than a single byte.
     */
    public static final int generated_symbol_country_jp = 0x7f020100;
    public static final int generated_symbol_country_jp_medium = 0x7f020101;
    public static final int generated_symbol_country_ke = 0x7f020102;
    public static final int generated_symbol_country_ke_medium = 0x7f020103;
    public static final int generated_symbol_country_kg = 0x7f020104;
    public static final int generated_symbol_country_kg_medium = 0x7f020105;
    public static final int generated_symbol_country_kh = 0x7f020106;
    public static final int generated_symbol_country_kh_medium = 0x7f020107;
    public static final int generated_symbol_country_ki = 0x7f020108;
    public static final int generated_symbol_country_ki_medium = 0x7f020109;
    public static final int generated_symbol_country_km = 0x7f02010a;
    public static final int generated_symbol_country_km_medium = 0x7f02010b;
    public static final int generated_symbol_country_kn = 0x7f02010c;
    public static final int generated_symbol_country_kn_medium = 0x7f02010d;
    public static final int generated_symbol_country_kp = 0x7f02010e;
    public static final int generated_symbol_country_kp_medium = 0x7f02010f;
    public static final int generated_symbol_country_kr = 0x7f020110;
    public static final int generated_symbol_country_kr_medium = 0x7f020111;
    public static final int generated_symbol_country_kw = 0x7f020112;
    public static final int generated_symbol_country_kw_medium = 0x7f020113;
    public static final int generated_symbol_country_kz = 0x7f020114;
    public static final int generated_symbol_country_kz_medium = 0x7f020115;
    public static final int generated_symbol_country_la = 0x7f020116;
    public static final int generated_symbol_country_la_medium = 0x7f020117;
    public static final int generated_symbol_country_lb = 0x7f020118;
    public static final int generated_symbol_country_lb_medium = 0x7f020119;
    public static final int generated_symbol_country_lc = 0x7f02011a;
    public static final int generated_symbol_country_lc_medium = 0x7f02011b;
    public static final int generated_symbol_country_li = 0x7f02011c;
    public static final int generated_symbol_country_li_medium = 0x7f02011d;
    public static final int generated_symbol_country_lk = 0x7f02011e;
    public static final int generated_symbol_country_lk_medium = 0x7f02011f;
    public static final int generated_symbol_country_lr = 0x7f020120;
    public static final int generated_symbol_country_lr_medium = 0x7f020121;
    public static final int generated_symbol_country_ls = 0x7f020122;
    public static final int generated_symbol_country_ls_medium = 0x7f020123;
    public static final int generated_symbol_country_lt = 0x7f020124;
    public static final int generated_symbol_country_lt_medium = 0x7f020125;
    public static final int generated_symbol_country_lu = 0x7f020126;
    public static final int generated_symbol_country_lu_medium = 0x7f020127;
    public static final int generated_symbol_country_lv = 0x7f020128;
    public static final int generated_symbol_country_lv_medium = 0x7f020129;
    public static final int generated_symbol_country_ly = 0x7f02012a;
    public static final int generated_symbol_country_ly_medium = 0x7f02012b;
    public static final int generated_symbol_country_ma = 0x7f02012c;
    public static final int generated_symbol_country_ma_medium = 0x7f02012d;
    public static final int generated_symbol_country_mc = 0x7f02012e;
    public static final int generated_symbol_country_mc_medium = 0x7f02012f;
    public static final int generated_symbol_country_md = 0x7f020130;
    public static final int generated_symbol_country_md_medium = 0x7f020131;
    public static final int generated_symbol_country_me = 0x7f020132;
    public static final int generated_symbol_country_me_medium = 0x7f020133;
    public static final int generated_symbol_country_mg = 0x7f020134;
    public static final int generated_symbol_country_mg_medium = 0x7f020135;
    public static final int generated_symbol_country_mh = 0x7f020136;
    public static final int generated_symbol_country_mh_medium = 0x7f020137;
    public static final int generated_symbol_country_mk = 0x7f020138;
    public static final int generated_symbol_country_mk_medium = 0x7f020139;
    public static final int generated_symbol_country_ml = 0x7f02013a;
    public static final int generated_symbol_country_ml_medium = 0x7f02013b;
    public static final int generated_symbol_country_mm = 0x7f02013c;
    public static final int generated_symbol_country_mm_medium = 0x7f02013d;
    public static final int generated_symbol_country_mn = 0x7f02013e;
    public static final int generated_symbol_country_mn_medium = 0x7f02013f;
    public static final int generated_symbol_country_mp = 0x7f020140;
    public static final int generated_symbol_country_mp_medium = 0x7f020141;
    public static final int generated_symbol_country_mr = 0x7f020142;
    public static final int generated_symbol_country_mr_medium = 0x7f020143;
    public static final int generated_symbol_country_ms = 0x7f020144;
    public static final int generated_symbol_country_ms_medium = 0x7f020145;
    public static final int generated_symbol_country_mt = 0x7f020146;
    public static final int generated_symbol_country_mt_medium = 0x7f020147;
    public static final int generated_symbol_country_mu = 0x7f020148;
    public static final int generated_symbol_country_mu_medium = 0x7f020149;
    public static final int generated_symbol_country_mv = 0x7f02014a;
    public static final int generated_symbol_country_mv_medium = 0x7f02014b;
    public static final int generated_symbol_country_mw = 0x7f02014c;
    public static final int generated_symbol_country_mw_medium = 0x7f02014d;
    public static final int generated_symbol_country_mx = 0x7f02014e;
    public static final int generated_symbol_country_mx_medium = 0x7f02014f;
    public static final int generated_symbol_country_my = 0x7f020150;
    public static final int generated_symbol_country_my_medium = 0x7f020151;
    public static final int generated_symbol_country_mz = 0x7f020152;
    public static final int generated_symbol_country_mz_medium = 0x7f020153;
    public static final int generated_symbol_country_na = 0x7f020154;
    public static final int generated_symbol_country_na_medium = 0x7f020155;
    public static final int generated_symbol_country_ne = 0x7f020156;
    public static final int generated_symbol_country_ne_medium = 0x7f020157;
    public static final int generated_symbol_country_ng = 0x7f020158;
    public static final int generated_symbol_country_ng_medium = 0x7f020159;
    public static final int generated_symbol_country_ni = 0x7f02015a;
    public static final int generated_symbol_country_ni_medium = 0x7f02015b;
    public static final int generated_symbol_country_nl = 0x7f02015c;
    public static final int generated_symbol_country_nl_medium = 0x7f02015d;
    public static final int generated_symbol_country_no = 0x7f02015e;
    public static final int generated_symbol_country_no_medium = 0x7f02015f;
    public static final int generated_symbol_country_np = 0x7f020160;
    public static final int generated_symbol_country_np_medium = 0x7f020161;
    public static final int generated_symbol_country_nr = 0x7f020162;
    public static final int generated_symbol_country_nr_medium = 0x7f020163;
    public static final int generated_symbol_country_nu = 0x7f020164;
    public static final int generated_symbol_country_nu_medium = 0x7f020165;
    public static final int generated_symbol_country_nz = 0x7f020166;
    public static final int generated_symbol_country_nz_medium = 0x7f020167;
    public static final int generated_symbol_country_om = 0x7f020168;
    public static final int generated_symbol_country_om_medium = 0x7f020169;
    public static final int generated_symbol_country_pa = 0x7f02016a;
    public static final int generated_symbol_country_pa_medium = 0x7f02016b;
    public static final int generated_symbol_country_pe = 0x7f02016c;
    public static final int generated_symbol_country_pe_medium = 0x7f02016d;
    public static final int generated_symbol_country_pg = 0x7f02016e;
    public static final int generated_symbol_country_pg_medium = 0x7f02016f;
    public static final int generated_symbol_country_ph = 0x7f020170;
    public static final int generated_symbol_country_ph_medium = 0x7f020171;
    public static final int generated_symbol_country_pk = 0x7f020172;
    public static final int generated_symbol_country_pk_medium = 0x7f020173;
    public static final int generated_symbol_country_pl = 0x7f020174;
    public static final int generated_symbol_country_pl_medium = 0x7f020175;
    public static final int generated_symbol_country_pr = 0x7f020176;
    public static final int generated_symbol_country_pr_medium = 0x7f020177;
    public static final int generated_symbol_country_ps = 0x7f020178;
    public static final int generated_symbol_country_ps_medium = 0x7f020179;
    public static final int generated_symbol_country_pt = 0x7f02017a;
    public static final int generated_symbol_country_pt_medium = 0x7f02017b;
    public static final int generated_symbol_country_pw = 0x7f02017c;
    public static final int generated_symbol_country_pw_medium = 0x7f02017d;
    public static final int generated_symbol_country_py = 0x7f02017e;
    public static final int generated_symbol_country_py_medium = 0x7f02017f;
    public static final int generated_symbol_country_qa = 0x7f020180;
    public static final int generated_symbol_country_qa_medium = 0x7f020181;
    public static final int generated_symbol_country_ro = 0x7f020182;
    public static final int generated_symbol_country_ro_medium = 0x7f020183;
    public static final int generated_symbol_country_rs = 0x7f020184;
    public static final int generated_symbol_country_rs_medium = 0x7f020185;
    public static final int generated_symbol_country_ru = 0x7f020186;
    public static final int generated_symbol_country_ru_medium = 0x7f020187;
    public static final int generated_symbol_country_rw = 0x7f020188;
    public static final int generated_symbol_country_rw_medium = 0x7f020189;
    public static final int generated_symbol_country_sa = 0x7f02018a;
    public static final int generated_symbol_country_sa_medium = 0x7f02018b;
    public static final int generated_symbol_country_sb = 0x7f02018c;
    public static final int generated_symbol_country_sb_medium = 0x7f02018d;
    public static final int generated_symbol_country_sc = 0x7f02018e;
    public static final int generated_symbol_country_sc_medium = 0x7f02018f;
    public static final int generated_symbol_country_sd = 0x7f020190;
    public static final int generated_symbol_country_sd_medium = 0x7f020191;
    public static final int generated_symbol_country_se = 0x7f020192;
    public static final int generated_symbol_country_se_medium = 0x7f020193;
    public static final int generated_symbol_country_sg = 0x7f020194;
    public static final int generated_symbol_country_sg_medium = 0x7f020195;
    public static final int generated_symbol_country_si = 0x7f020196;
    public static final int generated_symbol_country_si_medium = 0x7f020197;
    public static final int generated_symbol_country_sk = 0x7f020198;
    public static final int generated_symbol_country_sk_medium = 0x7f020199;
    public static final int generated_symbol_country_sl = 0x7f02019a;
    public static final int generated_symbol_country_sl_medium = 0x7f02019b;
    public static final int generated_symbol_country_sm = 0x7f02019c;
    public static final int generated_symbol_country_sm_medium = 0x7f02019d;
    public static final int generated_symbol_country_sn = 0x7f02019e;
    public static final int generated_symbol_country_sn_medium = 0x7f02019f;
    public static final int generated_symbol_country_so = 0x7f0201a0;
    public static final int generated_symbol_country_so_medium = 0x7f0201a1;
    public static final int generated_symbol_country_sr = 0x7f0201a2;
    public static final int generated_symbol_country_sr_medium = 0x7f0201a3;
    public static final int generated_symbol_country_ss = 0x7f0201a4;
    public static final int generated_symbol_country_ss_medium = 0x7f0201a5;
    public static final int generated_symbol_country_st = 0x7f0201a6;
    public static final int generated_symbol_country_st_medium = 0x7f0201a7;
    public static final int generated_symbol_country_sv = 0x7f0201a8;
    public static final int generated_symbol_country_sv_medium = 0x7f0201a9;
    public static final int generated_symbol_country_sy = 0x7f0201aa;
    public static final int generated_symbol_country_sy_medium = 0x7f0201ab;
    public static final int generated_symbol_country_sz = 0x7f0201ac;
    public static final int generated_symbol_country_sz_medium = 0x7f0201ad;
    public static final int generated_symbol_country_td = 0x7f0201ae;
    public static final int generated_symbol_country_td_medium = 0x7f0201af;
    public static final int generated_symbol_country_tg = 0x7f0201b0;
    public static final int generated_symbol_country_tg_medium = 0x7f0201b1;
    public static final int generated_symbol_country_th = 0x7f0201b2;
    public static final int generated_symbol_country_th_medium = 0x7f0201b3;
    public static final int generated_symbol_country_tj = 0x7f0201b4;
    public static final int generated_symbol_country_tj_medium = 0x7f0201b5;
    public static final int generated_symbol_country_tl = 0x7f0201b6;
    public static final int generated_symbol_country_tl_medium = 0x7f0201b7;
    public static final int generated_symbol_country_tm = 0x7f0201b8;
    public static final int generated_symbol_country_tm_medium = 0x7f0201b9;
    public static final int generated_symbol_country_tn = 0x7f0201ba;
    public static final int generated_symbol_country_tn_medium = 0x7f0201bb;
    public static final int generated_symbol_country_to = 0x7f0201bc;
    public static final int generated_symbol_country_to_medium = 0x7f0201bd;
    public static final int generated_symbol_country_tp = 0x7f0201be;
    public static final int generated_symbol_country_tp_medium = 0x7f0201bf;
    public static final int generated_symbol_country_tr = 0x7f0201c0;
    public static final int generated_symbol_country_tr_medium = 0x7f0201c1;
    public static final int generated_symbol_country_tt = 0x7f0201c2;
    public static final int generated_symbol_country_tt_medium = 0x7f0201c3;
    public static final int generated_symbol_country_tv = 0x7f0201c4;
    public static final int generated_symbol_country_tv_medium = 0x7f0201c5;
    public static final int generated_symbol_country_tw = 0x7f0201c6;
    public static final int generated_symbol_country_tw_medium = 0x7f0201c7;
    public static final int generated_symbol_country_tz = 0x7f0201c8;
    public static final int generated_symbol_country_tz_medium = 0x7f0201c9;
    public static final int generated_symbol_country_ua = 0x7f0201ca;
    public static final int generated_symbol_country_ua_medium = 0x7f0201cb;
    public static final int generated_symbol_country_ug = 0x7f0201cc;
    public static final int generated_symbol_country_ug_medium = 0x7f0201cd;
    public static final int generated_symbol_country_us = 0x7f0201ce;
    public static final int generated_symbol_country_us_medium = 0x7f0201cf;
    public static final int generated_symbol_country_uy = 0x7f0201d0;
    public static final int generated_symbol_country_uy_medium = 0x7f0201d1;
    public static final int generated_symbol_country_uz = 0x7f0201d2;
    public static final int generated_symbol_country_uz_medium = 0x7f0201d3;
    public static final int generated_symbol_country_va = 0x7f0201d4;
    public static final int generated_symbol_country_va_medium = 0x7f0201d5;
    public static final int generated_symbol_country_vc = 0x7f0201d6;
    public static final int generated_symbol_country_vc_medium = 0x7f0201d7;
    public static final int generated_symbol_country_ve = 0x7f0201d8;
    public static final int generated_symbol_country_ve_medium = 0x7f0201d9;
    public static final int generated_symbol_country_vn = 0x7f0201da;
    public static final int generated_symbol_country_vn_medium = 0x7f0201db;
    public static final int generated_symbol_country_vu = 0x7f0201dc;
    public static final int generated_symbol_country_vu_medium = 0x7f0201dd;
    /**
     * world sorts among the 'w' names by its second letter, 'o' before 's', so it comes before ws.
     * It is a plain base-plus-medium pair at 0x1de and 0x1df.
     */
    public static final int generated_symbol_country_world = 0x7f0201de;
    public static final int generated_symbol_country_world_medium = 0x7f0201df;
    public static final int generated_symbol_country_ws = 0x7f0201e0;
    public static final int generated_symbol_country_ws_medium = 0x7f0201e1;
    public static final int generated_symbol_country_ye = 0x7f0201e2;
    public static final int generated_symbol_country_ye_medium = 0x7f0201e3;
    public static final int generated_symbol_country_yu = 0x7f0201e4;
    public static final int generated_symbol_country_yu_medium = 0x7f0201e5;
    public static final int generated_symbol_country_za = 0x7f0201e6;
    public static final int generated_symbol_country_za_medium = 0x7f0201e7;
    public static final int generated_symbol_country_zm = 0x7f0201e8;
    public static final int generated_symbol_country_zm_medium = 0x7f0201e9;
    /**
     * zw_medium, 0x7f0201eb, is the last country value. The country block is bounded by
     * christian_orthodox_medium at 0x39 before it and islam at 0x1ec after it, so there is no
     * spare value at either end.
     */
    public static final int generated_symbol_country_zw = 0x7f0201ea;
    public static final int generated_symbol_country_zw_medium = 0x7f0201eb;
    /**
     * islam and judaism are placed by name alone. After the shared prefix, 'i' and 'j' follow 'c',
     * so both pairs come after every country entry and take 0x1ec through 0x1ef, while bahai and
     * christian sort before the country block.
     */
    public static final int generated_symbol_islam = 0x7f0201ec;
    public static final int generated_symbol_islam_medium = 0x7f0201ed;
    public static final int generated_symbol_judaism = 0x7f0201ee;
    public static final int generated_symbol_judaism_medium = 0x7f0201ef;
    /**
     * multiple and multiple_medium, at 0x1f0 and 0x1f1, end the consecutive run that began at
     * dismiss.
     */
    public static final int generated_symbol_multiple = 0x7f0201f0;
    public static final int generated_symbol_multiple_medium = 0x7f0201f1;
    /**
     * A second gap opens here. Since 0x1f9 minus 0x1f1 is 8, the seven values 0x7f0201f2 to
     * 0x7f0201f8 have no field in this class. The wheel names sort after every generated_ name
     * because 'w' follows 'g'.
     */
    public static final int wheel_bg = 0x7f0201f9;
    /**
     * wheel_val, 0x7f0201fa, is the highest value in the table. Nothing in the class enforces that
     * the values are distinct or ordered; both hold only because of the literals as written, so a
     * new or edited entry could repeat an existing value without any compile error.
     */
    public static final int wheel_val = 0x7f0201fa;
}
