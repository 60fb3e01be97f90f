// Stand-in for rxhttp.wrapper.cahce (RxHttp CacheMode), which no registry here serves.
package rxhttp.wrapper.cahce;

/** Only the mode the app uses; no cache is kept, so every request goes to the network. */
public enum CacheMode {
    ONLY_NETWORK
}
