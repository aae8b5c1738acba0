/* Stand-in for Alibaba's MTOP gateway SDK, which no registry serves: the common shape of a gateway reply. */
package mtopsdk.mtop.domain;

public abstract class BaseOutDo {
    public abstract Object getData();
}
