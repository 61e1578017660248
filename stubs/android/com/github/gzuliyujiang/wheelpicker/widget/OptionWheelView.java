package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import picker.TextProvider;

/**
 * Stand-in for AndroidPicker's option wheel (not served): a single-choice list showing each item's text.
 */
public class OptionWheelView extends ListView {
    private List<?> data = new ArrayList<>();

    public OptionWheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setData(List<?> data) {
        this.data = data;
        List<String> texts = new ArrayList<>();
        for (Object item : data) {
            texts.add(item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item));
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, texts));
    }

    public void setDefaultPosition(int position) {
        setItemChecked(position, true);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        int position = getCheckedItemPosition();
        return position >= 0 && position < data.size() ? (T) data.get(position) : null;
    }
}
