<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<f:view>
<html>
<head><title>Entrada</title></head>
<body>
<h:form>
  <h:messages />
  <h:outputLabel for="email" value="E-mail: " />
  <h:inputText id="email" value="#{loginForm.email}" validator="#{loginForm.validarEmail}" /><br />
  <h:outputLabel for="senha" value="Senha: " />
  <h:inputSecret id="senha" value="#{loginForm.senha}" validator="#{loginForm.validarSenha}" /><br />
  <h:commandButton value="Entrar" action="#{loginForm.login}" />
</h:form>
</body>
</html>
</f:view>
