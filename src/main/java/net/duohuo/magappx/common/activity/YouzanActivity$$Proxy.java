/*
 * Injector that MagBaseActivity finds by the $$Proxy suffix; it sets the activity's bus to the
 * shared EventBus from Ioc, and its event hooks do nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.*;

import net.duohuo.core.*;
import net.duohuo.core.eventbus.*;
import net.duohuo.core.ioc.*;

public class YouzanActivity$$Proxy implements IProxy<YouzanActivity> {
    @Override
    public void injectEvent(final YouzanActivity target) {
    }

    @Override
    public void inject(Context context, final YouzanActivity target) {
        target.bus = Ioc.get(EventBus.class);
    }

    @Override
    public void unInjectEvent(final YouzanActivity target) {
    }
}
