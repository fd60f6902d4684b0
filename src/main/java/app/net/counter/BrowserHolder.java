package app.net.counter;

/** A shared count read and moved by one step at a time (Counter). */
public interface BrowserHolder {
    int getAndIncrement();

    int getAndDecrement();
}
