package app.productdetail.state;

// Marker interface.
public interface ProductDetailState2 {
   }
