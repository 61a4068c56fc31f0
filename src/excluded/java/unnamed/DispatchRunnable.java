/*
 * Captures a source, a context config, a request and an item list when constructed, so that
 * running it later calls dispatch on the config with the other three values.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable{
    public final int type;
    public DispatchRunnable(DispatchSource source, ContextConfig contextConfig, DispatchRequest dispatchRequest, ArrayList arrayList,int type){
        this.type = type;
        owner = source;
        config = contextConfig;
        request = dispatchRequest;
        // The list is stored by reference, so changes the caller makes before run are seen by
        // dispatch.
        items = arrayList;

    }
    public final DispatchSource owner;

    public final DispatchRequest request;

    public final ArrayList items;

    public final ContextConfig config;
    @Override
    public void run() {
        if (type == 0){
            config.dispatch(owner,request,items);
        } else {
            config.dispatch(owner,request,items);
        }
    }
}
