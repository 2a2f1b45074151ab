// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), not served by any registry.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** One or two linked option wheels; the second wheel lists options2Items.get(first wheel's choice). */
public class OptionsPickerView<T> extends BasePickerView {

    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheelsLayout.removeAllViews();
        wheel1 = addWheel(mPickerOptions.label1);
        setWheelValues(wheel1, names(options1Items), mPickerOptions.label1, mPickerOptions.option1);
        wheel2 = null;
        if (options2Items != null) {
            wheel2 = addWheel(mPickerOptions.label2);
            fillSecondWheel(mPickerOptions.option2);
            wheel1.setOnValueChangedListener(new FirstWheelChange());
        }
    }

    private void fillSecondWheel(int selected) {
        int first = wheel1.getValue();
        List<T> items = first < options2Items.size() ? options2Items.get(first) : null;
        setWheelValues(wheel2, names(items), mPickerOptions.label2, selected);
    }

    private String[] names(List<T> items) {
        if (items == null) {
            return new String[0];
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            // This stub shows each item through String.valueOf, while the library shows
            // getPickerViewText() for items that implement IPickerViewData.
            names[i] = String.valueOf(items.get(i));
        }
        return names;
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener == null || wheel1 == null) {
            return;
        }
        int option1 = wheel1.getValue();
        int option2 = wheel2 != null ? wheel2.getValue() : 0;
        // The third index is always 0 here because this stub builds no third wheel, while the
        // library also supports a third level of items.
        mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, 0, clickView);
    }

    private class FirstWheelChange implements NumberPicker.OnValueChangeListener {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            fillSecondWheel(wheel2.getValue());
        }
    }
}
