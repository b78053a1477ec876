/*
 * Maps symbolic names to the integer IDs that Android resource lookups take, with one nested
 * holder per resource type and a Styleable class for reading view attributes. Callers pass a
 * constant such as a Drawable or Layout ID to a Resources, inflater or view call, and the platform
 * resolves it against the packaged resource table. Styleable pairs each int array of attribute IDs
 * with index constants: the array goes to obtainStyledAttributes, and an index picks one value out
 * of the returned TypedArray. The only code that runs is in the static blocks, each of which runs
 * once, when its nested class is first initialized.
 */
package com.peltatec.appuilib;

/**
 * Resource IDs for this UI library, grouped by resource type. Every ID in one nested class shares
 * its upper 16 bits: 0x7f0a for Bool, 0x7f0c for Color, 0x7f09 for Dimen, 0x7f02 for Drawable,
 * 0x7f0d for Id, 0x7f04 for Layout and 0x7f0e for Integer. The values must match the IDs in the
 * packaged resource table. Otherwise a lookup resolves to a different resource or fails with
 * Resources.NotFoundException.
 */
public final class AppUiResources {

	/**
	 * Boolean resource IDs, read with Resources.getBoolean. The five low halves run 0x0001 through
	 * 0x0005 with no repeats, so each name resolves to its own entry.
	 */
	public static final class Bool {
		/**
		 * Declared blank and assigned in the static block below. Such a field is not a
		 * compile-time constant, so it cannot serve as a switch case label or an annotation value.
		 * Other classes read it at run time instead of copying the number into their own bytecode.
		 * The compiler rejects the class unless the static block assigns it exactly once.
		 */
		public static final int default_title_indicator_selected_bold;
		/**
		 * A literal initializer makes this a compile-time constant: the compiler copies 0x7f0a0005
		 * into each class that uses it, so a changed value reaches those classes only when they
		 * are recompiled.
		 */
		public static final int default_underline_indicator_fades = 0x7f0a0005;

		public static final int default_circle_indicator_centered = 0x7f0a0001;
		public static final int default_circle_indicator_snap = 0x7f0a0002;
		public static final int default_line_indicator_centered = 0x7f0a0003;

		static {
			// Runs when Bool is first initialized, so the first read of this field from another
			// class triggers this assignment before the value 0x7f0a0004 is returned.
			default_title_indicator_selected_bold = 0x7f0a0004;
		}
	}

	/**
	 * Color resource IDs, resolved with Resources.getColor or used as color references.
	 * Literal-initialized fields and static-block fields here hold the same kind of ID; they
	 * differ only in how callers bind to them, as described for Bool.
	 */
	public static final class Color {

		public static final int transparent = 0x7f0c004d;
		public static final int white = 0x7f0c0059;
		public static final int black = 0x7f0c0007;
		public static final int bgColor_overlay = 0x7f0c0006;
		public static final int transparent_black = 0x7f0c004e;
		public static final int red = 0x7f0c003c;

		/**
		 * rippelColor keeps this spelling, and a reference under any other spelling fails to
		 * compile. The static block sets it to 0x7f0c003d, the entry right after red's 0x7f0c003c.
		 */
		public static final int rippelColor;
		public static final int default_line_indicator_selected_color = 0x7f0c0013;
		public static final int default_line_indicator_unselected_color = 0x7f0c0014;
		public static final int default_circle_indicator_fill_color = 0x7f0c0010;
		public static final int default_circle_indicator_stroke_color = 0x7f0c0012;
		public static final int default_circle_indicator_page_color = 0x7f0c0011;
		/**
		 * The three title indicator colors are set in the static block, with low halves footer
		 * 0x0015, selected 0x0016 and text 0x0017.
		 */
		public static final int default_title_indicator_selected_color;
		public static final int default_title_indicator_text_color;
		public static final int default_title_indicator_footer_color;
		public static final int default_underline_indicator_selected_color = 0x7f0c0018;

		public static final int pickerview_timebtn_pre = 0x7f0c0033;
		public static final int pickerview_timebtn_nor = 0x7f0c0032;
		public static final int pickerview_topbar_title = 0x7f0c0034;
		public static final int pickerview_bg_topbar = 0x7f0c0031;

		/**
		 * The vpi__ names keep their double underscore. These eight IDs fill the low values 0x0051
		 * to 0x0058 with no gap.
		 */
		public static final int vpi__background_holo_light = 0x7f0c0052;
		public static final int vpi__background_holo_dark = 0x7f0c0051;

		public static final int vpi__bright_foreground_holo_light = 0x7f0c0056;
		public static final int vpi__bright_foreground_holo_dark = 0x7f0c0055;
		public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0c0054;
		public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0c0053;
		public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0c0057;
		public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0c0058;

		static {
			rippelColor = 0x7f0c003d;

			default_title_indicator_selected_color = 0x7f0c0016;
			default_title_indicator_text_color = 0x7f0c0017;
			default_title_indicator_footer_color = 0x7f0c0015;
		}

	}

	/**
	 * Dimension resource IDs, usually read with getDimension or getDimensionPixelSize, which
	 * convert the stored value to pixels for the current display.
	 */
	public static final class Dimen {

		public static final int default_circle_indicator_radius = 0x7f090003;
		public static final int default_circle_indicator_stroke_width = 0x7f090004;
		public static final int default_line_indicator_line_width = 0x7f090006;
		public static final int default_line_indicator_gap_width = 0x7f090005;
		public static final int default_line_indicator_stroke_width = 0x7f090007;
		/**
		 * The eight title indicator dimensions are assigned in the static block, with low halves
		 * 0x0008 to 0x000f. The static block also sets free_app_action_bar_height to 0x0018, one
		 * below free_app_action_btn_width's 0x0019.
		 */
		public static final int default_title_indicator_clip_padding;
		public static final int default_title_indicator_footer_line_height;
		public static final int default_title_indicator_footer_indicator_height;
		public static final int default_title_indicator_footer_indicator_underline_padding;
		public static final int default_title_indicator_footer_padding;
		public static final int default_title_indicator_text_size;
		public static final int default_title_indicator_title_padding;
		public static final int default_title_indicator_top_padding;

		public static final int free_app_action_bar_height;
		public static final int free_app_action_btn_width = 0x7f090019;

		/**
		 * The five top bar dimensions take low values 0x002a to 0x002e. paddingleft is 0x002c and
		 * paddingright is 0x002d, so mixing up the two names swaps the paddings with no error.
		 */
		public static final int pickerview_topbar_title_textsize = 0x7f09002e;
		public static final int pickerview_topbar_btn_textsize = 0x7f09002a;
		public static final int pickerview_topbar_height = 0x7f09002b;
		public static final int pickerview_topbar_paddingright = 0x7f09002d;
		public static final int pickerview_topbar_paddingleft = 0x7f09002c;

		static {
			default_title_indicator_clip_padding = 0x7f090008;
			default_title_indicator_footer_indicator_height = 0x7f090009;
			default_title_indicator_footer_indicator_underline_padding = 0x7f09000a;
			default_title_indicator_footer_line_height = 0x7f09000b;
			default_title_indicator_footer_padding = 0x7f09000c;
			default_title_indicator_text_size = 0x7f09000d;
			default_title_indicator_title_padding = 0x7f09000e;
			default_title_indicator_top_padding = 0x7f09000f;
			free_app_action_bar_height = 0x7f090018;
		}
	}

	/**
	 * Drawable resource IDs, for calls such as setImageResource, setBackgroundResource or
	 * getDrawable.
	 */
	public static final class Drawable {
		public static final int action_bar_btn_selector;

		public static final int app_icon_default = 0x7f020006;
		public static final int app_promotion_big_img_default = 0x7f020007;
		public static final int bg_com_list = 0x7f020016;
		public static final int btn_download_blue00 = 0x7f020025;
		public static final int btn_download_blue01 = 0x7f020026;
		public static final int btn_download_green = 0x7f020027;
		public static final int btn_download_lightblue00 = 0x7f020028;
		public static final int btn_download_lightblue01 = 0x7f020029;
		public static final int btn_headerbar_back_n = 0x7f02002b;
		public static final int cleanmasterpro_icon = 0x7f020034;
		public static final int cleanmasterpro_top = 0x7f020035;
		public static final int dialog_bg_btn_selector = 0x7f02004c;
		public static final int dialog_item_bg_selector = 0x7f02004d;
		public static final int dialog_item_selected = 0x7f02004e;
		public static final int dialog_item_unselected = 0x7f02004f;
		public static final int dialog_middle_btn_selector = 0x7f020050;
		public static final int dialog_negative_btn_selector = 0x7f020051;
		public static final int dialog_normal_btn_selector = 0x7f020052;
		public static final int dialog_positive_btn_selector = 0x7f020053;
		public static final int download_animation = 0x7f020054;
		public static final int drop = 0x7f020055;
		public static final int edit_bg = 0x7f020056;

		public static final int editdel_delete;
		public static final int ic_launcher_market_holo = 0x7f02006b;
		public static final int icon_back = 0x7f020073;
		public static final int icon_color_picker_arrow = 0x7f020074;
		public static final int icon_firefly2 = 0x7f020076;
		public static final int icon_five_star = 0x7f020077;
		public static final int icon_google_plus = 0x7f020078;
		public static final int icon_poor01 = 0x7f020079;
		public static final int icon_poor02 = 0x7f02007a;
		public static final int icon_poor_animation = 0x7f02007b;
		public static final int icon_tick = 0x7f020082;
		public static final int index_dot_normal = 0x7f020084;
		public static final int index_dot_selected = 0x7f020085;
		public static final int prevent_uninstall_icon = 0x7f0200c3;
		public static final int promotion_app_ad_applockpro = 0x7f0200c4;
		public static final int promotion_app_ad_crown_emoji = 0x7f0200c5;
		public static final int promotion_app_ad_young_lock = 0x7f0200c6;
		public static final int promotion_app_big_img_applockpro = 0x7f0200c7;
		public static final int promotion_app_big_img_emoji = 0x7f0200c8;
		public static final int promotion_app_big_img_lock = 0x7f0200c9;
		public static final int promotion_big_img_freecup_launcher = 0x7f0200ca;
		public static final int promotion_big_img_stephen_fingerprint_lock = 0x7f0200cb;
		public static final int pull_to_refresh_header_background = 0x7f0200cc;
		public static final int selector_btn_normal = 0x7f0200d0;
		public static final int selector_pickerview_btn = 0x7f0200d1;

		/**
		 * Set in the static block to adjacent IDs, off 0x7f0200d6 and on 0x7f0200d7. Using one
		 * name where the other is meant shows the opposite state without any failure.
		 */
		public static final int switch_off;
		public static final int switch_on;

		public static final int transparent_bg = 0x7f0200e0;

		static {
			action_bar_btn_selector = 0x7f020000;

			editdel_delete = 0x7f020057;

			switch_off = 0x7f0200d6;
			switch_on = 0x7f0200d7;
		}
	}

	/**
	 * View ID constants, passed to findViewById or compared with View.getId. findViewById returns
	 * null when no view in the searched hierarchy carries the ID, so callers must handle that
	 * case.
	 */
	public static final class Id {
		/**
		 * top through underline use low values 0x001a to 0x002a. All other IDs in this class start
		 * at 0x0032.
		 */
		public static final int top = 0x7f0d0027;
		public static final int bottom = 0x7f0d0026;
		public static final int left = 0x7f0d0029;
		public static final int right = 0x7f0d002a;
		public static final int center = 0x7f0d0028;
		public static final int rectangle = 0x7f0d001c;
		public static final int simpleRipple = 0x7f0d001d;
		public static final int doubleRipple = 0x7f0d001b;
		public static final int none = 0x7f0d001a;
		public static final int triangle = 0x7f0d0024;
		public static final int underline = 0x7f0d0025;

		/**
		 * This field and the other blank finals in Id are set in the static block at the end of
		 * this class. There are 25 of them, and each must be assigned exactly once there.
		 */
		public static final int icon_poor;

		public static final int rate_btn_yes;
		public static final int rate_btn_later;

		public static final int tv_close;

		public static final int btn_positive;
		public static final int btn_neutral;
		public static final int btn_negative;

		/**
		 * Two left slots, a left title, a center space and title, and three right slots. The right
		 * slot numbers run opposite to their IDs: slot_3 is 0x00e9, slot_2 is 0x00ea and slot_1 is
		 * 0x00eb.
		 */
		public static final int ll_header_bar;
		public static final int tv_title;
		public static final int iv_left;
		public static final int lv_promotion;
		public static final int tool_bar_space;
		public static final int toolbar_left_slot_1;
		public static final int toolbar_left_slot_2;
		public static final int toolbar_left_title;
		public static final int toolbar_center_space;
		public static final int toolbar_center_title;
		public static final int toolbar_right_slot_3;
		public static final int toolbar_right_slot_2;
		public static final int toolbar_right_slot_1;

		/**
		 * tvTitle (0x7f0d0056) and tv_title (0x7f0d004a) are different IDs, so a view declared
		 * with one is not found through the other.
		 */
		public static final int tvTitle = 0x7f0d0056;
		public static final int view_divider;
		public static final int tv_message;
		public static final int fl_dialog_content;

		public static final int iv_download;
		public static final int iv_icon;

		/**
		 * btnSubmit and btnCancel are separate from btn_ok and btn_cancel further down, and the
		 * two pairs have unrelated values.
		 */
		public static final int btnSubmit = 0x7f0d00c7;
		public static final int btnCancel = 0x7f0d00c6;

		public static final int layout = 0x7f0d007c;
		public static final int content_container = 0x7f0d00ce;
		public static final int outmost_container = 0x7f0d00cd;

		public static final int ad_viewpager_index = 0x7f0d00cb;
		public static final int tv_description = 0x7f0d00ca;

		public static final int dialog_btn_yes = 0x7f0d008e;
		public static final int unlock_text_et = 0x7f0d008c;
		public static final int input_length_tips = 0x7f0d008d;

		public static final int like_layout = 0x7f0d007f;
		public static final int like_btn_yes = 0x7f0d0080;
		public static final int like_btn_no = 0x7f0d0081;
		public static final int rate_layout = 0x7f0d007d;
		public static final int btn_later = 0x7f0d007e;
		public static final int btn_yes = 0x7f0d007b;
		public static final int live_wallpaper_view = 0x7f0d0072;
		public static final int btn_cancel = 0x7f0d0070;
		public static final int title = 0x7f0d0071;
		public static final int btn_ok = 0x7f0d006e;

		public static final int new_color_panel = 0x7f0d006d;
		public static final int old_color_panel = 0x7f0d006c;
		public static final int color_picker_view = 0x7f0d006b;
		public static final int view_layout = 0x7f0d006a;
		public static final int dialog_layout = 0x7f0d0069;

		/**
		 * options1 to options3 follow optionspicker consecutively, 0x00d3 to 0x00d6. The time
		 * fields year through min likewise follow timepicker, 0x00d7 to 0x00dc.
		 */
		public static final int optionspicker = 0x7f0d00d3;
		public static final int options1 = 0x7f0d00d4;
		public static final int options2 = 0x7f0d00d5;
		public static final int options3 = 0x7f0d00d6;

		public static final int btn_more = 0x7f0d0074;
		public static final int btn_exit = 0x7f0d0073;
		public static final int app_listview = 0x7f0d0075;
		public static final int app_icon = 0x7f0d0076;
		public static final int app_name = 0x7f0d0077;
		public static final int app_description = 0x7f0d0078;

		// Pickerview
		public static final int timepicker = 0x7f0d00d7;
		public static final int year = 0x7f0d00d8;
		public static final int month = 0x7f0d00d9;
		public static final int day = 0x7f0d00da;
		public static final int hour = 0x7f0d00db;
		public static final int min = 0x7f0d00dc;

		public static final int ad_viewpager = 0x7f0d0079;

		// Pull to refresh
		public static final int pull_to_refresh_progress = 0x7f0d00df;
		public static final int pull_to_refresh_image = 0x7f0d00e0;
		public static final int pull_to_refresh_text = 0x7f0d00e1;
		public static final int pull_to_refresh_updated_at = 0x7f0d00e2;

		public static final int btn_download = 0x7f0d0044;
		public static final int btn_ignore = 0x7f0d0032;

		static {
			// Assignments are in name order rather than declaration order. The order has no
			// effect, because each blank final gets one literal and none reads another.
			btn_negative = 0x7f0d008b;
			btn_neutral = 0x7f0d008a;
			btn_positive = 0x7f0d0089;
			fl_dialog_content = 0x7f0d0088;
			icon_poor = 0x7f0d0083;
			iv_download = 0x7f0d00c9;
			iv_icon = 0x7f0d00c8;
			iv_left = 0x7f0d0049;
			ll_header_bar = 0x7f0d0048;
			lv_promotion = 0x7f0d004b;
			rate_btn_later = 0x7f0d0085;
			rate_btn_yes = 0x7f0d0084;
			tool_bar_space = 0x7f0d00e4;
			toolbar_center_space = 0x7f0d00e8;
			toolbar_center_title = 0x7f0d00ec;
			toolbar_left_slot_1 = 0x7f0d00e5;
			toolbar_left_slot_2 = 0x7f0d00e6;
			toolbar_left_title = 0x7f0d00e7;
			toolbar_right_slot_1 = 0x7f0d00eb;
			toolbar_right_slot_2 = 0x7f0d00ea;
			toolbar_right_slot_3 = 0x7f0d00e9;
			tv_close = 0x7f0d0086;
			tv_message = 0x7f0d006f;
			tv_title = 0x7f0d004a;
			view_divider = 0x7f0d0087;
		}
	}

	/**
	 * Layout resource IDs, passed to LayoutInflater.inflate or setContentView.
	 */
	public static final class Layout {

		public static final int main = 0x7f040042;

		/**
		 * dialog_rate_view and dialog_simple_color are blank finals set in the static block, as
		 * are item_promotion_list, activity_promotion and toolbar.
		 */
		public static final int dialog_rate_view;
		public static final int dialog_promotion_view = 0x7f04001e;
		public static final int dialog_item_select = 0x7f04001c;
		public static final int dialog_unlock_text_edit = 0x7f040024;
		public static final int dialog_simple_color;
		public static final int dialog_exit_recommend_single_app = 0x7f04001b;
		public static final int dialog_prevent_uninstall = 0x7f04001d;
		public static final int dialog_exit_live_app = 0x7f040018;
		public static final int dialog_exit_recommend_app_item = 0x7f04001a;
		public static final int dialog_exit_recommend_app = 0x7f040019;
		public static final int dialog_rate = 0x7f04001f;
		public static final int dialog_color_picker = 0x7f040016;

		public static final int layout_rate_view = 0x7f04003d;
		public static final int layout_ad_viewpager = 0x7f04003a;

		/**
		 * item_promotion_list (0x7f040038) and item_promotion_list_bak (0x7f040039) are separate
		 * layouts, so inflating one never yields the other.
		 */
		public static final int item_promotion_list;
		public static final int item_promotion_list_bak = 0x7f040039;
		public static final int activity_promotion;
		public static final int toolbar;
		public static final int live_app_promotion_view = 0x7f040041;

		public static final int layout_basepickerview = 0x7f04003c;
		public static final int include_pickerview_topbar = 0x7f040036;
		public static final int pickerview_options = 0x7f040043;
		public static final int pickerview_time = 0x7f040044;

		public static final int pull_to_refresh_footer = 0x7f040046;

		static {
			// Layout.toolbar, set here to 0x7f04004a, is a layout ID. Styleable.Toolbar, despite
			// the shared name, is an attribute array, and the two are not interchangeable.
			item_promotion_list = 0x7f040038;
			activity_promotion = 0x7f04000a;
			toolbar = 0x7f04004a;

			dialog_rate_view = 0x7f040021;
			dialog_simple_color = 0x7f040023;
		}
	}

	/**
	 * Inside AppUiResources this nested Integer shadows java.lang.Integer, so code written in this
	 * outer class that needs the wrapper type or its static methods must spell out
	 * java.lang.Integer. Its fields are IDs of integer resources for Resources.getInteger, not the
	 * integers themselves.
	 */
	public static final class Integer {
		public static final int default_circle_indicator_orientation = 0x7f0e0000;
		/**
		 * Set in the static block, filling low values 0x0001 and 0x0002 between orientation's
		 * 0x0000 and the fade entries 0x0003 and 0x0004.
		 */
		public static final int default_title_indicator_footer_indicator_style;
		public static final int default_title_indicator_line_position;
		public static final int default_underline_indicator_fade_delay = 0x7f0e0003;
		public static final int default_underline_indicator_fade_length = 0x7f0e0004;

		static {
			default_title_indicator_footer_indicator_style = 0x7f0e0001;
			default_title_indicator_line_position = 0x7f0e0002;
		}
	}

	/**
	 * Each int array lists the attribute IDs of one styleable, and the int constants after it are
	 * positions in that array. obtainStyledAttributes(attrs, array) returns a TypedArray with one
	 * slot per entry in the same order, so an index is valid only with its own array. Arrays that
	 * use android.R.attr entries list them before their 0x7f01 entries.
	 */
	public static final class Styleable {

		/**
		 * Worked example: CirclePageIndicator_radius is 6, so reading it from the TypedArray
		 * returns slot 6, whose attribute ID is 0x7f010009. Index 8, strokeColor, is the last of
		 * these nine slots.
		 */
		public static final int[] CirclePageIndicator = { android.R.attr.orientation,
				android.R.attr.background, 0x7f010000, 0x7f010002,
				0x7f010007, 0x7f010008,
				0x7f010009, 0x7f01000a,
				0x7f01000b };
		public static final int CirclePageIndicator_android_orientation = 0;
		public static final int CirclePageIndicator_android_background = 1;
		/**
		 * This index (2) and LinePageIndicator_centered (1) both refer to attribute 0x7f010000 but
		 * at different slots, so each index must be used only with the TypedArray built from its
		 * own array.
		 */
		public static final int CirclePageIndicator_centered = 2;
		public static final int CirclePageIndicator_strokeWidth = 3;
		public static final int CirclePageIndicator_fillColor = 4;
		public static final int CirclePageIndicator_pageColor = 5;
		public static final int CirclePageIndicator_radius = 6;
		public static final int CirclePageIndicator_snap = 7;
		public static final int CirclePageIndicator_strokeColor = 8;

		/**
		 * Nine ab_ attributes, 0x7f010012 to 0x7f01001a, indexed 0 to 8 in the same order. With no
		 * platform entries in the array, index 0 is ab_title.
		 */
		public static final int[] PeltaTecActionBar = { 0x7f010012, 0x7f010013,
				0x7f010014, 0x7f010015, 0x7f010016,
				0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a };
		public static final int PeltaTecActionBar_ab_title = 0;
		public static final int PeltaTecActionBar_ab_bg_color = 1;
		public static final int PeltaTecActionBar_ab_background = 2;
		public static final int PeltaTecActionBar_ab_title_color = 3;
		public static final int PeltaTecActionBar_ab_left_icon = 4;
		public static final int PeltaTecActionBar_ab_right_icon = 5;
		public static final int PeltaTecActionBar_ab_left_text = 6;
		public static final int PeltaTecActionBar_ab_right_text = 7;
		public static final int PeltaTecActionBar_ab_btn_selector = 8;

		/**
		 * Seven slots: background at 0, then 0x7f010000 to 0x7f010003 at 1 to 4, then lineWidth
		 * 0x7f010020 and gapWidth 0x7f010021 at 5 and 6.
		 */
		public static final int[] LinePageIndicator = { android.R.attr.background,
				0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
				0x7f010020, 0x7f010021 };
		public static final int LinePageIndicator_android_background = 0;
		public static final int LinePageIndicator_centered = 1;
		/**
		 * Attribute 0x7f010001 is selectedColor here at slot 2, in TitlePageIndicator at slot 3
		 * and in UnderlinePageIndicator at slot 1: one attribute with three different index
		 * constants.
		 */
		public static final int LinePageIndicator_selectedColor = 2;
		public static final int LinePageIndicator_strokeWidth = 3;
		public static final int LinePageIndicator_unselectedColor = 4;
		public static final int LinePageIndicator_lineWidth = 5;
		public static final int LinePageIndicator_gapWidth = 6;

		/**
		 * Twelve psts attributes, 0x7f010025 to 0x7f010030, indexed 0 to 11 in order, so
		 * pstsTextAllCaps at 11 is the last valid index.
		 */
		public static final int[] PagerSlidingTabStrip = { 0x7f010025,
				0x7f010026, 0x7f010027, 0x7f010028,
				0x7f010029, 0x7f01002a, 0x7f01002b,
				0x7f01002c, 0x7f01002d, 0x7f01002e,
				0x7f01002f, 0x7f010030 };
		public static final int PagerSlidingTabStrip_pstsTabSelectedColor = 0;
		public static final int PagerSlidingTabStrip_pstsIndicatorColor = 1;
		public static final int PagerSlidingTabStrip_pstsUnderlineColor = 2;
		public static final int PagerSlidingTabStrip_pstsDividerColor = 3;
		public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 4;
		public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 5;
		public static final int PagerSlidingTabStrip_pstsDividerPadding = 6;
		public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;
		public static final int PagerSlidingTabStrip_pstsScrollOffset = 8;
		public static final int PagerSlidingTabStrip_pstsTabBackground = 9;
		public static final int PagerSlidingTabStrip_pstsShouldExpand = 10;
		public static final int PagerSlidingTabStrip_pstsTextAllCaps = 11;

		/**
		 * Ten rv_ attributes, 0x7f010036 to 0x7f01003f, at indices 0 to 9 in the same order.
		 */
		public static final int[] RippleView = { 0x7f010036, 0x7f010037,
				0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b,
				0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f };
		public static final int RippleView_rv_alpha = 0;
		public static final int RippleView_rv_framerate = 1;
		public static final int RippleView_rv_rippleDuration = 2;
		public static final int RippleView_rv_zoomDuration = 3;
		public static final int RippleView_rv_color = 4;
		public static final int RippleView_rv_centered = 5;
		public static final int RippleView_rv_type = 6;
		public static final int RippleView_rv_ripplePadding = 7;
		public static final int RippleView_rv_zoom = 8;
		public static final int RippleView_rv_zoomScale = 9;

		/**
		 * One-entry array, so index 0 is the only slot to read.
		 */
		public static final int[] RoundImageView = { 0x7f010040 };
		public static final int RoundImageView_cornerRadius = 0;

		/**
		 * backgroundOn 0x7f010044 is at 0 and backgroundOff 0x7f010045 at 1. Swapping the indices
		 * would swap the on and off backgrounds.
		 */
		public static final int[] SwitchViewStyleable = { 0x7f010044, 0x7f010045 };
		public static final int SwitchViewStyleable_backgroundOn = 0;
		public static final int SwitchViewStyleable_backgroundOff = 1;

		/**
		 * Fifteen slots: three platform attributes at 0 to 2, the shared selectedColor 0x7f010001
		 * at 3, then 0x7f010046 to 0x7f010050 at 4 to 14.
		 */
		public static final int[] TitlePageIndicator = { android.R.attr.textSize,
				android.R.attr.textColor, android.R.attr.background, 0x7f010001,
				0x7f010046, 0x7f010047, 0x7f010048,
				0x7f010049, 0x7f01004a,
				0x7f01004b, 0x7f01004c,
				0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050 };
		public static final int TitlePageIndicator_android_textSize = 0;
		public static final int TitlePageIndicator_android_textColor = 1;
		public static final int TitlePageIndicator_android_background = 2;
		public static final int TitlePageIndicator_selectedColor = 3;
		public static final int TitlePageIndicator_clipPadding = 4;
		public static final int TitlePageIndicator_footerColor = 5;
		public static final int TitlePageIndicator_footerLineHeight = 6;
		public static final int TitlePageIndicator_footerIndicatorStyle = 7;
		public static final int TitlePageIndicator_footerIndicatorHeight = 8;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
		public static final int TitlePageIndicator_footerPadding = 10;
		public static final int TitlePageIndicator_linePosition = 11;
		public static final int TitlePageIndicator_selectedBold = 12;
		public static final int TitlePageIndicator_titlePadding = 13;
		public static final int TitlePageIndicator_topPadding = 14;

		/**
		 * Thirteen attributes, 0x7f010051 to 0x7f01005d. After text, title_align_center and
		 * full_screen at 0 to 2, each button has a background index followed by its src index: L1
		 * at 3 and 4, and so on up to R3 at 11 and 12.
		 */
		public static final int[] Toolbar = { 0x7f010051, 0x7f010052,
				0x7f010053, 0x7f010054, 0x7f010055,
				0x7f010056, 0x7f010057, 0x7f010058,
				0x7f010059, 0x7f01005a, 0x7f01005b,
				0x7f01005c, 0x7f01005d };
		public static final int Toolbar_text = 0;
		public static final int Toolbar_title_align_center = 1;
		public static final int Toolbar_full_screen = 2;
		public static final int Toolbar_btn_background_L1 = 3;
		public static final int Toolbar_btn_src_L1 = 4;
		public static final int Toolbar_btn_background_L2 = 5;
		public static final int Toolbar_btn_src_L2 = 6;
		public static final int Toolbar_btn_background_R1 = 7;
		public static final int Toolbar_btn_src_R1 = 8;
		public static final int Toolbar_btn_background_R2 = 9;
		public static final int Toolbar_btn_src_R2 = 10;
		public static final int Toolbar_btn_background_R3 = 11;
		public static final int Toolbar_btn_src_R3 = 12;

		/**
		 * Five slots: background at 0, the shared selectedColor 0x7f010001 at 1, then fades,
		 * fadeDelay and fadeLength at 2 to 4 with IDs 0x7f01005e to 0x7f010060.
		 */
		public static final int[] UnderlinePageIndicator = { android.R.attr.background,
				0x7f010001, 0x7f01005e, 0x7f01005f, 0x7f010060 };
		public static final int UnderlinePageIndicator_android_background = 0;
		public static final int UnderlinePageIndicator_selectedColor = 1;
		public static final int UnderlinePageIndicator_fades = 2;
		public static final int UnderlinePageIndicator_fadeDelay = 3;
		public static final int UnderlinePageIndicator_fadeLength = 4;

		/**
		 * Six attributes, 0x7f010061 to 0x7f010066, indexed 0 to 5 in the same order.
		 */
		public static final int[] ViewPagerIndicator = { 0x7f010061,
				0x7f010062, 0x7f010063,
				0x7f010064, 0x7f010065,
				0x7f010066 };
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

		/**
		 * Six platform attributes for scale type and radii fill slots 0 to 5. borderWidth,
		 * borderColor and oval take slots 6 to 8, with IDs 0x7f010067 to 0x7f010069.
		 */
		public static final int[] boxRoundedImageView = { android.R.attr.scaleType,
				android.R.attr.radius, android.R.attr.topLeftRadius,
				android.R.attr.topRightRadius, android.R.attr.bottomLeftRadius,
				android.R.attr.bottomRightRadius, 0x7f010067, 0x7f010068,
				0x7f010069 };
		public static final int boxRoundedImageView_android_scaleType = 0;
		public static final int boxRoundedImageView_android_radius = 1;
		public static final int boxRoundedImageView_android_topLeftRadius = 2;
		public static final int boxRoundedImageView_android_topRightRadius = 3;
		public static final int boxRoundedImageView_android_bottomLeftRadius = 4;
		public static final int boxRoundedImageView_android_bottomRightRadius = 5;
		public static final int boxRoundedImageView_borderWidth = 6;
		public static final int boxRoundedImageView_borderColor = 7;
		public static final int boxRoundedImageView_oval = 8;

		//----------------- WheelView ----------------//
		public static final int[] wheelview = { 0x7f01006a };
		/**
		 * Slot 0 of the one-entry wheelview array, which holds attribute 0x7f01006a, the highest
		 * attribute ID in Styleable.
		 */
		public static final int wheelview_gravity = 0;
	}
}
