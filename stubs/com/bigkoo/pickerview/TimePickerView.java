// Stand-in for Android-PickerView's TimePickerView: the code only declares fields of this type.
package com.bigkoo.pickerview;

public class TimePickerView {
}
