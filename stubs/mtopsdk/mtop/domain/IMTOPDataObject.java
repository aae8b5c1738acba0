/* Stand-in for Alibaba's MTOP gateway SDK, which no registry serves: marks an object a gateway request is made of. */
package mtopsdk.mtop.domain;

public interface IMTOPDataObject {
}
