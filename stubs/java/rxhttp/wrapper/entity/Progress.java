// Stand-in for rxhttp.wrapper.entity (RxHttp Progress), which no registry here serves.
package rxhttp.wrapper.entity;

/** Upload progress in percent (0-100). */
public class Progress {
    private final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
