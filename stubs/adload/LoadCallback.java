// Stand-in for the ad SDK's callback told when its start call completes.
package adload;

public interface LoadCallback {
    void onComplete(LoadError errorCode);
}
