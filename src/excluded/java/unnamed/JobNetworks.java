/*
 * Returns the network assigned to a running job, taken straight from JobParameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworks {

    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }
}
