// Stand-in for the B4A runtime: Timer, raising <event>_tick every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean value) {
        if (value == enabled)
            return;
        enabled = value;
        generation++;
        if (value)
            schedule(generation);
    }

    private void schedule(final int forGeneration) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (!enabled || forGeneration != generation)
                    return;
                schedule(forGeneration);
                ba.raiseEvent2(Timer.this, false, event, false);
            }
        }, interval);
    }
}
