package com.mycompany.bellemobilea;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int cancel_50=0x7f020000;
        public static final int change_51=0x7f020001;
        public static final int evolution2_break_5=0x7f020002;
        public static final int evolution2_cbox_6_selector_anim=0x7f020003;
        public static final int evolution2_cbox_6_selector_animselected_disabled=0x7f020004;
        public static final int evolution2_cbox_6_selector_animselected_focus=0x7f020005;
        public static final int evolution2_cbox_6_selector_animselected_normal=0x7f020006;
        public static final int evolution2_cbox_6_selector_animselected_pressed=0x7f020007;
        public static final int evolution2_cbox_6_selector_animunselected_disabled=0x7f020008;
        public static final int evolution2_cbox_6_selector_animunselected_focus=0x7f020009;
        public static final int evolution2_cbox_6_selector_animunselected_normal=0x7f02000a;
        public static final int evolution2_cbox_6_selector_animunselected_pressed=0x7f02000b;
        public static final int evolution2_combo_52_np3_32_6_42_6_selector=0x7f02000c;
        public static final int evolution2_combo_52_np3_32_6_42_6_selectordisabled=0x7f02000d;
        public static final int evolution2_combo_52_np3_32_6_42_6_selectorfocus=0x7f02000e;
        public static final int evolution2_combo_52_np3_32_6_42_6_selectornormal=0x7f02000f;
        public static final int evolution2_combo_52_np3_32_6_42_6_selectorpressed=0x7f020010;
        public static final int evolution2_edt_7_np3_8_8_8_8_selector=0x7f020011;
        public static final int evolution2_edt_7_np3_8_8_8_8_selectordisabled=0x7f020012;
        public static final int evolution2_edt_7_np3_8_8_8_8_selectorfocus=0x7f020013;
        public static final int evolution2_edt_7_np3_8_8_8_8_selectornormal=0x7f020014;
        public static final int evolution2_edt_7_np3_8_8_8_8_selectorpressed=0x7f020015;
        public static final int evolution2_radio_64_selector_anim=0x7f020016;
        public static final int evolution2_radio_64_selector_animselected_disabled=0x7f020017;
        public static final int evolution2_radio_64_selector_animselected_focus=0x7f020018;
        public static final int evolution2_radio_64_selector_animselected_normal=0x7f020019;
        public static final int evolution2_radio_64_selector_animselected_pressed=0x7f02001a;
        public static final int evolution2_radio_64_selector_animunselected_disabled=0x7f02001b;
        public static final int evolution2_radio_64_selector_animunselected_focus=0x7f02001c;
        public static final int evolution2_radio_64_selector_animunselected_normal=0x7f02001d;
        public static final int evolution2_radio_64_selector_animunselected_pressed=0x7f02001e;
        public static final int evolution2_select_8_np3_4_4_4_4_selector=0x7f02001f;
        public static final int evolution2_select_8_np3_4_4_4_4_selectordisabled=0x7f020020;
        public static final int evolution2_select_8_np3_4_4_4_4_selectorfocus=0x7f020021;
        public static final int evolution2_select_8_np3_4_4_4_4_selectornormal=0x7f020022;
        public static final int evolution2_select_8_np3_4_4_4_4_selectorpressed=0x7f020023;
        public static final int evolution2_table_coltitle_9_np3_4_4_4_4_selector=0x7f020024;
        public static final int evolution2_table_coltitle_9_np3_4_4_4_4_selectordisabled=0x7f020025;
        public static final int evolution2_table_coltitle_9_np3_4_4_4_4_selectorfocus=0x7f020026;
        public static final int evolution2_table_coltitle_9_np3_4_4_4_4_selectornormal=0x7f020027;
        public static final int evolution2_table_coltitle_9_np3_4_4_4_4_selectorpressed=0x7f020028;
        public static final int ic_action_camera=0x7f020029;
        public static final int ic_action_collection=0x7f02002a;
        public static final int ic_action_discard=0x7f02002b;
        public static final int ic_action_edit=0x7f02002c;
        public static final int ic_action_important=0x7f02002d;
        public static final int ic_action_new=0x7f02002e;
        public static final int ic_action_next=0x7f02002f;
        public static final int ic_action_pause=0x7f020030;
        public static final int ic_action_play=0x7f020031;
        public static final int ic_action_previous=0x7f020032;
        public static final int ic_action_refresh=0x7f020033;
        public static final int ic_action_remove=0x7f020034;
        public static final int ic_action_reply=0x7f020035;
        public static final int ic_action_search=0x7f020036;
        public static final int ic_action_send_now=0x7f020037;
        public static final int img_aguarde_80_branco_32=0x7f020038;
        public static final int img_anteriorw_45_branco_10=0x7f020039;
        public static final int img_buscatodos_45_branco_33=0x7f02003a;
        public static final int img_calendario_128_branco_53=0x7f02003b;
        public static final int img_calendario_40_branco_11=0x7f02003c;
        public static final int img_calendario_45_branco_12=0x7f02003d;
        public static final int img_carrinhocheckout_70_dark_65=0x7f02003e;
        public static final int img_carrinhocompra_45_branco_34=0x7f02003f;
        public static final int img_cartaocliente_45_branco_35=0x7f020040;
        public static final int img_choro2_80_branco_13=0x7f020041;
        public static final int img_choro_50_branco_3=0x7f020042;
        public static final int img_clientenovo_45_branco_36=0x7f020043;
        public static final int img_codbarras_45_branco_37=0x7f020044;
        public static final int img_conectando_80_branco_38=0x7f020045;
        public static final int img_confirma_45_branco_39=0x7f020046;
        public static final int img_desconectar_45_branco_54=0x7f020047;
        public static final int img_desconectar_80_branco_55=0x7f020048;
        public static final int img_desliga_45_branco_56=0x7f020049;
        public static final int img_desliga_80_branco_57=0x7f02004a;
        public static final int img_despertador_40_branco_14=0x7f02004b;
        public static final int img_esse_so_55_branco_15=0x7f02004c;
        public static final int img_grafico_40_branco_16=0x7f02004d;
        public static final int img_graficobarra_40_branco_66=0x7f02004e;
        public static final int img_grava2_45_branco_17=0x7f02004f;
        public static final int img_hoje_45_branco_18=0x7f020050;
        public static final int img_hvendas_45_branco_40=0x7f020051;
        public static final int img_info_45_branco_58=0x7f020052;
        public static final int img_info_80_branco_59=0x7f020053;
        public static final int img_ip_60_branco_60=0x7f020054;
        public static final int img_jogandonalixeira_80_branco_41=0x7f020055;
        public static final int img_lixeira_35_branco_61=0x7f020056;
        public static final int img_lixeira_45_branco_42=0x7f020057;
        public static final int img_nao_50_branco_43=0x7f020058;
        public static final int img_ok_45_branco_19=0x7f020059;
        public static final int img_ok_branca_44=0x7f02005a;
        public static final int img_procura_40_branco_45=0x7f02005b;
        public static final int img_produtos_45_branco_46=0x7f02005c;
        public static final int img_proximow_45_branco_20=0x7f02005d;
        public static final int img_quimica_45_branco_21=0x7f02005e;
        public static final int img_rindo_80_branco_22=0x7f02005f;
        public static final int img_sim_45_branco_47=0x7f020060;
        public static final int img_sim_55_branco_48=0x7f020061;
        public static final int img_todo_dia_55_branco_23=0x7f020062;
        public static final int img_total_40_branco_67=0x7f020063;
        public static final int img_vazio_80_branco_49=0x7f020064;
        public static final int img_vez_45_branco_25=0x7f020065;
        public static final int img_veztelefone_45_branco_24=0x7f020066;
        public static final int img_volta45_branco_26=0x7f020067;
        public static final int imgtriste_4=0x7f020068;
        public static final int logobelleapp_2=0x7f020069;
        public static final int private_80_27=0x7f02006a;
        public static final int slr60_29=0x7f02006b;
        public static final int slr_back_side_60_28=0x7f02006c;
        public static final int telaapp1024x500_2_62=0x7f02006d;
        public static final int vst01021_68=0x7f02006e;
        public static final int vst01023_69=0x7f02006f;
        public static final int vst01044_70=0x7f020070;
        public static final int wm_rupture_off=0x7f020071;
        public static final int wm_rupture_on=0x7f020072;
        public static final int wps01520_24_1_30=0x7f020073;
        public static final int wps12442b_63=0x7f020074;
        public static final int wps15025_24_1_31=0x7f020075;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class raw {
        public static final int bellemobile=0x7f040000;
        public static final int bellemobile_exec=0x7f040001;
        public static final int build_info=0x7f040002;
    }
    public static final class style {
        public static final int Holo_Light_TitleBarText=0x7f060000;
        public static final int Holo_Light_NoActionBar=0x7f060001;
        public static final int Holo_Dark_NoActionBar=0x7f060002;
    }
    public static final class anim {
        public static final int flip_horizontal_in=0x7f030000;
        public static final int flip_horizontal_out=0x7f030001;
        public static final int overlap_up_in=0x7f030002;
        public static final int overlap_up_out=0x7f030003;
        public static final int separate_down_in=0x7f030004;
        public static final int separate_down_out=0x7f030005;
        public static final int slide_left_in=0x7f030006;
        public static final int slide_left_out=0x7f030007;
        public static final int slide_right_in=0x7f030008;
        public static final int slide_right_out=0x7f030009;
    }
}
