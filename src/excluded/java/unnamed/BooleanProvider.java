package unnamed;

	public interface BooleanProvider   {  
		/**  
	 * Durum bilgisini döndürür.  
	 *  
	 * @return Durum.  
	 */  
		public boolean isEnabled ();  
	}
