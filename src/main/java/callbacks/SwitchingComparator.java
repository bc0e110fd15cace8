/*
 * Lets one Comparator class stand in for several sort orders. The constructor's integer picks a
 * branch once, and compare casts both arguments to the type that branch expects before delegating.
 * Callers must pass elements of that type, or the cast throws ClassCastException.
 */
package callbacks;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

// Delegates to one of several comparisons, chosen by kind.
public final class SwitchingComparator implements Comparator {
    public final int kind;

    public SwitchingComparator(final int n) {
        this.kind = n;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Kinds 0 through 4 have their own cases; any other value, such as 5 or -1, falls to the
        // default File comparison.
        switch (this.kind) {
            default:
                return CrashlyticsReportPersistence.a((File) o, (File) o2);
            case 0:
                return ANRHandler.b((InstrumentData) o, (InstrumentData) o2);
            case 1:
                return ((CrashHandler.Companion) null).b((InstrumentData) o, (InstrumentData) o2);
            case 2:
                return ErrorReportHandler.a((ErrorReportData) o, (ErrorReportData) o2);
            case 3:
                // Double's natural ordering puts NaN after positive infinity and -0.0 before 0.0.
                return ((Double) o).compareTo((Double) o2);
            case 4:
                return CrashlyticsReportPersistence.c((File) o, (File) o2);
        }
    }
}
