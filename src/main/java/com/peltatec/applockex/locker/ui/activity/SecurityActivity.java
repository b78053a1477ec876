/*
 * Shows the stored lock type in a radio group and saves a new code typed in plain text. The code
 * is stored under the chosen type's own key, so the other type's code is kept. The chosen type is
 * then saved as the active lock type.
 */
package com.peltatec.applockex.locker.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.peltatec.applockex.locker.ui.view.TitleView;
import com.peltatec.applockex.locker.util.AppTools;
import com.peltatec.applockex.locker.util.PreferenceStore;
import com.stephen.applockpro.R;

/**
 * Chooses the lock type, Password (1) or Pattern (2), and its new code. A pattern's code is its
 * dots 1-9 in drawing order.
 */
public class SecurityActivity extends Activity implements View.OnClickListener {

    private RadioGroup typeGroup;
    private EditText codeEdit;
    private PreferenceStore prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView for the views to use it.
        setTheme(AppTools.getThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        prefs = new PreferenceStore(this);

        TitleView titleView = (TitleView) findViewById(R.id.title_view);
        titleView.setTitle(R.string.setting_change_lock_type);
        titleView.setLeftButton(R.drawable.ic_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        typeGroup = (RadioGroup) findViewById(R.id.lock_type_group);
        // Any stored type other than 2 checks Password.
        typeGroup.check(prefs.getLockType() == 2 ? R.id.lock_type_pattern : R.id.lock_type_password);
        codeEdit = (EditText) findViewById(R.id.lock_code);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Trimmed first, so a code of only spaces counts as empty and is rejected.
        String code = codeEdit.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(this, R.string.security_code_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        int type = typeGroup.getCheckedRadioButtonId() == R.id.lock_type_pattern ? 2 : 1;
        // The code is committed before the type, so the saved type never points at a code that has
        // not been written yet.
        PreferenceStore.save(prefs.put(type == 2 ? R.string.pref_key_pattern : R.string.pref_key_password, code));
        // An Integer takes the putInt branch of put, which getLockType's getInt reads back.
        PreferenceStore.save(prefs.put(R.string.pref_key_lock_type, Integer.valueOf(type)));
        finish();
    }
}
