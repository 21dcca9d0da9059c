/*
 * Lists the entries of the static LanguageCatalog.LANGUAGES list in a RecyclerView, each with a
 * checkbox. The constructor reads the saved "selected" set from the default shared preferences and
 * copies it into each entry's selected flag. Binding reads that flag, so the flags live on the
 * shared list entries and not in the adapter.
 */
package android;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class LanguageAdapter extends RecyclerView.Adapter {
	public final LanguageCatalog owner;

	public LanguageAdapter(LanguageCatalog languages) {
		owner = languages;
		Activity activity = languages.activity;
		HashSet<String> set = new HashSet<>();
		set.add("eng");
		// When no set has been saved yet, only "eng" counts as selected.
		Set<String> selectedLanguages = PreferenceManager.getDefaultSharedPreferences(activity).getStringSet("selected", set);
		for (NamedValue l : (ArrayList<NamedValue>) LanguageCatalog.LANGUAGES) {
			l.selected = selectedLanguages.contains(l.code);
		}
	}

	@Override
	public final int getItemCount() {
		return LanguageCatalog.LANGUAGES.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		SelectableViewHolder holder = (SelectableViewHolder) viewHolder;
		NamedValue language = (NamedValue) LanguageCatalog.LANGUAGES.get(position);
		// Example: the name "English" with the code "eng" shows as "English (eng)".
		holder.title.setText(language.name.concat(" (" + language.code + ")"));
		holder.checkBox.setChecked(language.selected);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(owner.activity).inflate(com.ixvivia.R.layout.raw_item_language, parent, false);
		SelectableViewHolder holder = new SelectableViewHolder(view);
		holder.title = (TextView) view.findViewById(com.ixvivia.R.id.tvTitle);
		holder.checkBox = view.findViewById(com.ixvivia.R.id.cbCheckBox);
		// The listeners are attached once per holder, at creation. They get the holder and not a
		// position, because the holder is bound again as rows are reused.
		holder.checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(holder));
		view.findViewById(com.ixvivia.R.id.parent).setOnClickListener(new ClickDispatcher(holder, 5));
		return holder;
	}
}
