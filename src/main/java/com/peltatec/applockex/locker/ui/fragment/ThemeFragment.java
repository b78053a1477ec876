/*
 * Shows a grid of colour themes and marks the one stored under the theme preference. When a tile
 * is tapped, it saves the new key and restarts the host activity so that activity can apply it.
 * The layout is inflated through a context wrapped in the current theme style, while tiles are
 * inflated from the plain activity. The adapter and the click handler share prefs: the handler
 * writes the key, and getView compares each tile's key against it. The host must be a
 * MainDrawerLayoutActivity, since both the toolbar action and the click handler cast to it.
 */
package com.peltatec.applockex.locker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltatec.applockex.locker.util.AppTools;
import com.peltatec.applockex.locker.util.PreferenceStore;
import com.peltatec.applockex.locker.ui.activity.MainDrawerLayoutActivity;
import com.peltatec.appuilib.toolbar.Toolbar;
import com.stephen.applockpro.R;
import com.umeng.analytics.MobclickAgent;

public class ThemeFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ThemeAdapter themeAdapter;
    private PreferenceStore prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs = new PreferenceStore(getActivity());
        // Cloning the inflater into a ContextThemeWrapper makes theme attributes in fragment_theme
        // resolve against AppTools.getThemeStyle() rather than the activity's own theme.
        LayoutInflater contextInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), AppTools.getThemeStyle()));
        View view = contextInflater.inflate(R.layout.fragment_theme, null);
        GridView themeGrid = (GridView) view.findViewById(R.id.theme_grid);
        themeGrid.setAdapter(themeAdapter = new ThemeAdapter());
        themeGrid.setOnItemClickListener(this);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setActionListener(new com.peltatec.appuilib.toolbar.ActionListener() {
            @Override
            public void onAction(View view) {
                ((MainDrawerLayoutActivity) getActivity()).toggleDrawer();
            }
        });
        return view;
    }

    class ThemeAdapter extends BaseAdapter {

        final int itemWidth;

        public ThemeAdapter() {
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            // Tile size is half the screen width minus 20 dp, then three quarters of that, with
            // integer division. For example, a screen 1080 px wide at density 3 gives a margin of
            // 60, then 540 - 60 = 480, 480 / 4 = 120 and 120 * 3 = 360 px.
            itemWidth = (getResources().getDisplayMetrics().widthPixels / 2 - margin) / 4 * 3;
        }

        @Override
        public int getCount() {
            // The count comes from themeItems, but getView indexes themeColors and themeKeys by
            // the same position, so those arrays must be at least this long.
            return AppTools.themeItems.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int index, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.theme_item, null);
                holder = new ViewHolder();
                holder.wallpaper = (ImageView) view.findViewById(R.id.wallpaper_bg);
                holder.wallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.selectedTag = (ImageView) view.findViewById(R.id.wallpaper_selected_tag);
                holder.nameText = (TextView) view.findViewById(R.id.wallpaper_name);
                view.setTag(holder);
                // The computed itemWidth becomes the tile's height, while the width fills the
                // column. Params are set only when a tile is first created, because recycled views
                // keep them.
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemWidth);
                view.setLayoutParams(params);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Colour and selection mark are set on every call, for new and recycled tiles alike,
            // so a reused tile never keeps another position's state.
            view.setBackgroundColor(getActivity().getResources().getColor(AppTools.themeColors[index]));
            // With no saved key the default is blue, so only the tile keyed blue is marked.
            if (AppTools.themeKeys[index].equals(prefs.getString(R.string.pref_key_theme, "blue"))) {
                holder.selectedTag.setVisibility(View.VISIBLE);
            } else {
                holder.selectedTag.setVisibility(View.GONE);
            }
            return view;
        }

        class ViewHolder {
            ImageView wallpaper;
            ImageView selectedTag;
            TextView nameText;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PreferenceStore.save(prefs.put(R.string.pref_key_theme, AppTools.themeKeys[position]));
        // Redrawing the grid moves the selection mark to the tapped tile at once.
        themeAdapter.notifyDataSetChanged();

        MobclickAgent.onEvent(getActivity(), "theme_select_result", AppTools.themeKeys[position]);
        MainDrawerLayoutActivity activity = (MainDrawerLayoutActivity) getActivity();
        // The flag is set on the current activity before it finishes. A fresh
        // MainDrawerLayoutActivity is then started so the new theme takes effect there.
        activity.themeChanged = true;
        getActivity().finish();

        Intent intent = new Intent(getActivity(), MainDrawerLayoutActivity.class);
        startActivity(intent);
    }
}
