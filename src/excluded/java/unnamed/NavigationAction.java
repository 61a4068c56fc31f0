package unnamed;

public final class NavigationAction implements Action {
   public final  int caseIndex;
   public final Callback callback;

    public NavigationAction(int caseIndex, Callback callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }


    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                this.callback.invoke("hesap");
                return K21.a;
            case 1:
                this.callback.invoke("listeler");
                return K21.a;
            case 2:
                this.callback.invoke("gecmis");
                return K21.a;
            case 3:
                this.callback.invoke("hepsi");
                return K21.a;
            case 4:
                this.callback.invoke("film");
                return K21.a;
            case 5:
                this.callback.invoke("dizi");
                return K21.a;
            case 6:
                this.callback.invoke("");
                return K21.a;
            case 7:
                this.callback.invoke("");
                return K21.a;
            case 8:
                this.callback.invoke("favoriler");
                return K21.a;
            case 9:
                this.callback.invoke("premium");
                return K21.a;
            case 10:
                this.callback.invoke("filtre");
                return K21.a;
            case 11:
                this.callback.invoke("kisa-tumu");
                return K21.a;
            case 12:
                this.callback.invoke("studyolar");
                return K21.a;
            case 13:
                this.callback.invoke("favoriler");
                return K21.a;
            case 14:
                return new DG(EG.Closed, this.callback);
            case 15:
                this.callback.invoke(null);
                return K21.a;
            case 16:
                Integer offset = -1000;
                this.callback.invoke(offset);
                return K21.a;
            case 17:
                offset = -250;
                this.callback.invoke(offset);
                return K21.a;
            case 18:
                offset = 250;
                this.callback.invoke(offset);
                return K21.a;
            case 19:
                offset = 1000;
                this.callback.invoke(offset);
                return K21.a;
            case 20:
                offset = 0;
                this.callback.invoke(offset);
                return K21.a;
            case 21:
                this.callback.invoke(null);
                return K21.a;
            case 22:
                this.callback.invoke("");
                return K21.a;
            case 23:
                this.callback.invoke("");
                return K21.a;
            case 24:
                this.callback.invoke("kalite");
                return K21.a;
            case 25:
                this.callback.invoke("oran");
                return K21.a;
            case 26:
                this.callback.invoke(null);
                return K21.a;
            case 27:
                this.callback.invoke("premium");
                return K21.a;
            case 28:
                this.callback.invoke("filtre");
                return K21.a;
            default:
                this.callback.invoke("studyolar");
                return K21.a;
        }
    }

    public NavigationAction(Callback callback) {
        this.caseIndex = 14;
        EG closed = EG.Closed;
        this.callback = callback;
    }
}
