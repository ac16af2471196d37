// Stand-in for the ad SDK's load error handed to LoadCallback.
package adload;

public class LoadError {
}
