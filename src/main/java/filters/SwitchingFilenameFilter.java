/*
 * Lets one FilenameFilter class choose among several directory-listing rules. The constructor's
 * integer fixes which static check accept forwards the directory and name to.
 */
package filters;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

// Delegates to one of several filename filters, chosen by kind.
public final class SwitchingFilenameFilter implements FilenameFilter {
    public final int kind;

    public SwitchingFilenameFilter(final int n) {
        this.kind = n;
    }

    @Override
    public final boolean accept(final File file, final String s) {
        // Kinds 0 to 4 map to explicit cases; any other value, such as 5, uses the default check,
        // so the same directory listing returns different files depending on kind.
        switch (this.kind) {
            default:
                return CrashlyticsReportPersistence.d(file, s);
            case 0:
                return InstrumentUtility.c(file, s);
            case 1:
                return InstrumentUtility.b(file, s);
            case 2:
                return InstrumentUtility.a(file, s);
            case 3:
                return ErrorReportHandler.c(file, s);
            case 4:
                return CrashlyticsReportPersistence.b(file, s);
        }
    }
}
