package bm.fenghuo.ui.widget.pickview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date selection: a date picker dialog limited to [startDate, endDate], both "yyyy-MM-dd". The
 * picked date goes to the handler as "yyyy-MM-dd", with month and day zero-padded.
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private Context context;
    private ResultHandler handler;
    private Date startDate;
    private Date endDate;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.startDate = parse(startDate);
        this.endDate = parse(endDate);
    }

    private Date parse(String date) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    /**
     * Opens on today when today lies in the range, else on the start date.
     */
    public void show() {
        Date today = parse(format.format(new Date()));
        Calendar selected = Calendar.getInstance();
        selected.setTime(today.before(startDate) || today.after(endDate) ? startDate : today);
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(startDate.getTime());
        dialog.getDatePicker().setMaxDate(endDate.getTime());
        dialog.show();
    }
}
