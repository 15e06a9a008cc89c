package com.welretix.model.request.customer

/** The named form: the paying user's id (uuid) and the credit's transaction id. */
fun CustomerPayCreditRequest(idUser: CharSequence?, id: CharSequence?): CustomerPayCreditRequest =
    CustomerPayCreditRequest(idUser?.toString(), id?.toString())
