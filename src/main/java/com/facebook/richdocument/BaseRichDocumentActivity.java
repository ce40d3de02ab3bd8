package com.facebook.richdocument;

public abstract class BaseRichDocumentActivity {
}
