/*
 * Maps DateType ordinals to switch case numbers, with HM 1 and YMD 2. Any other constant, or one
 * missing at run time, keeps 0 and matches no numbered case.
 */
package com.solnevik.ralrolio.page.my.datepicker;

/**
 * DateType 的 switch 映射表
 */
public abstract class DatePickerTypeMap {
    public static final int[] $SwitchMap$com$solnevik$ralrolio$page$my$datepicker$DateType;

    static {
        int[] is = new int[DateType.values().length];
        try {
            is[DateType.HM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DateType.YMD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solnevik$ralrolio$page$my$datepicker$DateType = is;
    }
}
