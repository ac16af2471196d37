// Stand-in for the ad SDK's load request: a plain request with nothing in it.
package ads;

public class AdLoadRequest {
}
