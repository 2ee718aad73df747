/*
 * Serves two engagement settings from flags registered under the measurement package when the
 * class loads. Each getter reads the flag's current value on every call.
 */
package unnamed;

public final class MeasurementFlags implements EngagementFlags {

    public static final PhenotypeFlag<Boolean> engagementReportingEnabled;
    public static final PhenotypeFlag<Boolean> redundantEngagementRemoval;
    
    static {
        final FlagFactory flagFactory = new FlagFactory(ConfigUri.forPackage("com.google.android.gms.measurement"));
        // Default values: engagement reporting on, redundant removal off.
        engagementReportingEnabled = PhenotypeFlag.defineBoolean(flagFactory, "measurement.collection.efficient_engagement_reporting_enabled_2", true);
        redundantEngagementRemoval = PhenotypeFlag.defineBoolean(flagFactory, "measurement.collection.redundant_engagement_removal_enabled", false);
        PhenotypeFlag.defineLong(flagFactory, "measurement.id.collection.redundant_engagement_removal_enabled", 0L);
    }
    
    @Override
    public final boolean isEngagementReportingEnabled() {
        return MeasurementFlags.engagementReportingEnabled.get();
    }
    
    @Override
    public final boolean isRedundantEngagementRemovalEnabled() {
        return MeasurementFlags.redundantEngagementRemoval.get();
    }
}
